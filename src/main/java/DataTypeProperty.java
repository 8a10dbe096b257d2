import java.util.ArrayList;

import org.apache.jena.ontology.OntModel;

/**
 * Builds a question from each domain and range of each datatype (non object) property.
 */
public class DataTypeProperty {

	public ArrayList<QuestionForm> generateQuestionWithDataTypeproperty(OntModel m, String path , String filename) {
		return OntUtil.domainRangeQuestions(m.listDatatypeProperties(), "Does %1$s have %2$s of type %3$s ?", "DataTypeProperty");
	}
}
