/*
 * Walks every named class of the model and each of its comments, making one true/false question
 * per comment whose correct answer is Yes; path and filename are not read.
 */
import java.util.ArrayList;

import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.RDFNode;

/**
 * Builds a question from each rdfs:comment on each named class, in any language.
 */
public class Annotation {

	public ArrayList<QuestionForm> AnnotaionQuestion(OntModel m, String path , String filename) {

		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();

		for (OntClass concept : m.listNamedClasses().toList()) {
			for (RDFNode comment : concept.listComments(null).toList()) {
				// asLiteral throws when a comment value is a resource rather than a literal.
				String c = concept.getLocalName(), text = comment.asLiteral().getLexicalForm();
				allQuestions.add(OntUtil.trueOrFalse("Is " + c + " described as \"" + text + "\" ?", true, c + ": " + text, "Annotation"));
			}
		}
		return allQuestions;
	}
}
