/*
 * Runs the whole program with the example ontology, a fresh temporary directory and an output
 * name. It then reads the JSON array back with Jackson, checks that all six strategies appear, and
 * looks for one exact Yes choice with its fields in the order choiceBody, correct, feedback.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class OntTest {

	@Test
	public void writesQuestionsOfEveryStrategyAsOneArray() throws Exception {
		// The trailing slash matters because ont joins the directory and the file name by plain
		// concatenation.
		String out = Files.createTempDirectory("ont").toString() + "/";
		ont.main(new String[] { "examples/animals.owl", out, "questions.json" });

		JsonNode questions = new ObjectMapper().readTree(new File(out + "questions.json"));
		Set<String> strategies = new TreeSet<String>();
		questions.forEach(q -> strategies.add(q.get("strategy").asText()));
		assertEquals(Set.of("Terminology", "DataTypeProperty", "Subsumption", "Disjointness", "ObjectProperty", "Annotation"), strategies);
		assertTrue(questions.toString().contains("{\"choiceBody\":\"Yes\",\"correct\":true,\"feedback\":\"The reason why Yes is the correct answer is due to the following :Bird :eats :Food\"}"));
	}
}
