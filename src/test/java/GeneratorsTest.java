/*
 * Runs each question generator over the example animals ontology, which is read once into a model
 * shared by all tests. The tests check the question bodies, sorted so the result does not depend
 * on the order in which Jena lists classes and properties. They also check the choices, strategy
 * and feedback that the true/false form fills in.
 */
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.ProfileRegistry;
import org.apache.jena.rdf.model.ModelFactory;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each generator over examples/animals.owl, read into the model as ont builds it.
 */
public class GeneratorsTest {

	/**
	 * Filled once before any test and only read afterwards, so the tests may run in any order.
	 */
	static OntModel m;

	@BeforeClass
	public static void read() {
		m = ModelFactory.createOntologyModel(ProfileRegistry.OWL_DL_LANG);
		// A relative path, resolved from the working directory, so the tests must run from the
		// project root.
		m.read("examples/animals.owl");
	}

	/**
	 * An exact list match on these sorted bodies also shows that no question is missing or
	 * repeated.
	 */
	static List<String> bodies(List<QuestionForm> questions) {
		return questions.stream().map(q -> q.questionBody).sorted().collect(Collectors.toList());
	}

	/**
	 * get throws when no question has that body, which fails the test; if several match, the first
	 * one is used.
	 */
	static QuestionForm only(List<QuestionForm> questions, String body) {
		return questions.stream().filter(q -> q.questionBody.equals(body)).findFirst().get();
	}

	@Test
	public void terminologyAsksOnceForEachSomeOrAllValuesRestriction() throws Exception {
		List<QuestionForm> questions = new Termenology().generateQuestionWithSuperClassesIndividuals(m, "", "");
		// Bird has no disjoint class and still gets its question, once; Mammal's cardinality
		// restriction and Bird's restriction on an anonymous class give no question, and the walk
		// goes on past them.
		assertEquals(List.of("Is Bird :eats :Food ?", "Is Mammal :eats union{  :Plant :Animal} ?"), bodies(questions));
		// The correct choice always comes first, so index zero is the answer the generator chose.
		assertEquals("Yes", only(questions, "Is Bird :eats :Food ?").choices.get(0).choiceBody);
	}

	@Test
	public void reversedTerminologyAsksAboutTheDisjointClass() throws Exception {
		List<QuestionForm> questions = new Termenology().generateQuestionWithDisClassesIndividuals(m, "", "");
		// Mammal's cardinality restriction gives no question.
		assertEquals(List.of("Is Bird :eats union{  :Plant :Animal} ?"), bodies(questions));
		// Here the correct choice is No, because the restriction belongs to Bird's disjoint class
		// Mammal, as the feedback's reason shows.
		Choice no = questions.get(0).choices.get(0);
		assertEquals("No", no.choiceBody);
		assertEquals(true, no.correct);
		assertEquals("The reason why No is the correct answer is due to the following :Mammal :eats union{  :Plant :Animal}", no.feedback);
	}

	@Test
	public void subsumptionUsesNamedSuperClassesOnly() {
		List<QuestionForm> questions = new OntUtil().generateQuestionWithSuperClassesIndividuals(m, "", "");
		// Only named superclasses appear; Thing and the other top classes that inference adds are
		// dropped.
		assertEquals(List.of("Is Bird a kind of Animal ?", "Is Mammal a kind of Animal ?", "Is Plant a kind of Food ?"), bodies(questions));
		QuestionForm q = only(questions, "Is Mammal a kind of Animal ?");
		// Three fields joined into one string, so a single assertion checks them all.
		assertEquals("trueAndfalse Knowladge Subsumption", q.questionType + " " + q.bloomLvl + " " + q.strategy);
		assertEquals("Yes true No false", q.choices.get(0).choiceBody + " " + q.choices.get(0).correct + " " + q.choices.get(1).choiceBody + " " + q.choices.get(1).correct);
		assertEquals("The reason why No is the incorrect answer is due to the following :Mammal is a sub class of Animal", q.choices.get(1).feedback);
		// trueOrFalse uses the very string of the correct choice's feedback as keyFeedback.
		assertEquals(q.choices.get(0).feedback, q.keyFeedback);
	}

	@Test
	public void subsumptionUsingSubClassesHasNoCorrect() {
		List<QuestionForm> questions = new OntUtil().generateQuestionWithSubClassesIndividuals(m, "", "");
		// The pairs are reversed: the class is asked about its direct subclass with No correct,
		// and the reason puts the subclass first, as in Mammal is a sub class of Animal.
		assertEquals(List.of("Is Animal a kind of Bird ?", "Is Animal a kind of Mammal ?", "Is Food a kind of Plant ?"), bodies(questions));
		assertEquals("The reason why No is the correct answer is due to the following :Mammal is a sub class of Animal",
				only(questions, "Is Animal a kind of Mammal ?").keyFeedback);
	}

	@Test
	public void disjointnessHasNoCorrect() {
		List<QuestionForm> questions = new OntUtil().generateQuestionWithDisClassesIndividuals(m, "", "");
		assertEquals(List.of("Is Mammal a kind of Bird ?"), bodies(questions));
		assertEquals("Disjointness", questions.get(0).strategy);
		assertEquals("The reason why No is the correct answer is due to the following :Mammal is disjoint with Bird", questions.get(0).keyFeedback);
	}

	@Test
	public void datatypePropertyNeedsDomainAndRange() {
		List<QuestionForm> questions = new DataTypeProperty().generateQuestionWithDataTypeproperty(m, "", "");
		// name has neither domain nor range.
		assertEquals(List.of("Does :Animal have :weight of type xsd:decimal ?"), bodies(questions));
		// The double colon comes from the reason format D P R, where D renders as :Animal right
		// after the fixed text ending in a colon.
		assertEquals("The reason why Yes is the correct answer is due to the following ::Animal :weight xsd:decimal", questions.get(0).keyFeedback);
	}

	@Test
	public void objectPropertyRelatesDomainToRange() {
		List<QuestionForm> questions = new property().generateQuestionWithproperty(m, "", "");
		// hunts has an anonymous range.
		assertEquals(List.of("Does :eats relate :Animal to :Food ?"), bodies(questions));
		// The pair from eats is the only one asked about, because the anonymous range of hunts
		// renders as no value.
		assertEquals("ObjectProperty", questions.get(0).strategy);
	}

	@Test
	public void annotationAsksAboutEachComment() {
		List<QuestionForm> questions = new Annotation().AnnotaionQuestion(m, "", "");
		assertEquals(List.of("Is Bird described as \"An animal with feathers that lays eggs\" ?"), bodies(questions));
		assertEquals("The reason why Yes is the correct answer is due to the following :Bird: An animal with feathers that lays eggs", questions.get(0).keyFeedback);
	}
}
