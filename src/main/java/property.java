import java.util.ArrayList;

import org.apache.jena.ontology.OntModel;

/**
 * Builds a question from each domain and range of each object property.
 */
public class property {

	public ArrayList<QuestionForm> generateQuestionWithproperty(OntModel m, String path , String filename) {
		return OntUtil.domainRangeQuestions(m.listObjectProperties(), "Does %2$s relate %1$s to %3$s ?", "ObjectProperty");
	}
}
