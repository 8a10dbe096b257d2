import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Function;

import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.OntProperty;
import org.apache.jena.ontology.OntResource;
import org.apache.jena.util.iterator.ExtendedIterator;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDFS;

/**
 * Builds the subsumption and disjointness questions, and holds the true/false form that every
 * generator but Termenology builds its questions with.
 */
public class OntUtil {


/////////////// Subsumption questions using super classes ////////////////////
	public ArrayList<QuestionForm> generateQuestionWithSuperClassesIndividuals(OntModel m, String path , String filename) {
		return kindOf(m, concept -> concept.listSuperClasses(true), true, "%1$s is a sub class of %2$s", "Subsumption");
	}

/////////////// Subsumption questions using sub classes ////////////////////
	public ArrayList<QuestionForm> generateQuestionWithSubClassesIndividuals(OntModel m, String path , String filename) {
		return kindOf(m, concept -> concept.listSubClasses(true), false, "%2$s is a sub class of %1$s", "Subsumption");
	}

/////////////// Disjointness questions ////////////////////
	public ArrayList<QuestionForm> generateQuestionWithDisClassesIndividuals(OntModel m, String path , String filename) {
		return kindOf(m, OntClass::listDisjointWith, false, "%1$s is disjoint with %2$s", "Disjointness");
	}

	/**
	 * Asks "Is C a kind of O ?" for each named class C and each named class O that related lists
	 * for it; the reason names C as %1$s and O as %2$s. Restrictions and the top and bottom classes
	 * that the model's inference adds give no question.
	 */
	private ArrayList<QuestionForm> kindOf(OntModel m, Function<OntClass, ExtendedIterator<OntClass>> related, boolean yes, String reason, String strategy) {

		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();

		for (OntClass concept : m.listNamedClasses().toList()) {
			for (OntClass other : related.apply(concept).toList()) {
				if (other.isURIResource() && !other.equals(OWL.Thing) && !other.equals(OWL.Nothing) && !other.equals(RDFS.Resource)) {
					String c = concept.getLocalName(), o = other.getLocalName();
					allQuestions.add(trueOrFalse("Is " + c + " a kind of " + o + " ?", yes, String.format(reason, c, o), strategy));
				}
			}
		}
		return allQuestions;
	}

	/**
	 * Asks a question about each domain D and range R that each property P declares, with the
	 * reason "D P R". body takes D as %1$s, P as %2$s and R as %3$s, rendered as Termenology does;
	 * an anonymous D or R gives no question.
	 */
	static ArrayList<QuestionForm> domainRangeQuestions(Iterator<? extends OntProperty> properties, String body, String strategy) {

		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		Termenology t = new Termenology();

		while (properties.hasNext()) {
			OntProperty p = properties.next();
			for (OntResource domain : p.listDomain().toList()) {
				for (OntResource range : p.listRange().toList()) {
					Object d = t.renderConstraint(domain), out = t.renderURI(p), r = t.renderConstraint(range);
					if (d != null && r != null) {
						allQuestions.add(trueOrFalse(String.format(body, d, out, r), true, d + " " + out + " " + r, strategy));
					}
				}
			}
		}
		return allQuestions;
	}

	/**
	 * The true/false form: the correct choice first, and keyFeedback the correct choice's feedback.
	 */
	static QuestionForm trueOrFalse(String body, boolean yes, String reason, String strategy) {

		String right = yes ? "Yes" : "No", wrong = yes ? "No" : "Yes";

		QuestionForm question = new QuestionForm();
		question.questionType = "trueAndfalse";
		question.questionBody = body;
		question.bloomLvl = "Knowladge";
		question.strategy = strategy;
		question.keyFeedback = "The reason why " + right + " is the correct answer is due to the following :" + reason;
		question.choices.add(new Choice(right, true, question.keyFeedback));
		question.choices.add(new Choice(wrong, false, "The reason why " + wrong + " is the incorrect answer is due to the following :" + reason));
		return question;
	}
}
