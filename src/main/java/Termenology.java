import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.OntProperty;
import org.apache.jena.ontology.Restriction;
import org.apache.jena.ontology.UnionClass;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.util.iterator.ExtendedIterator;

/**
 * Builds true/false questions from the all-values and some-values restrictions found among each
 * named class's direct super classes.
 */
public class Termenology {
	

/////////////// Individual question based on the Super ////////////////////	
	public ArrayList<QuestionForm> generateQuestionWithSuperClassesIndividuals(OntModel m, String path , String filename) throws IOException {
				
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		
		try {

			// get all Classes
			Iterator<OntClass> i = m.listNamedClasses();

			// for every class
			while (i.hasNext()) {
				OntClass concept = i.next();

				// all of its direct super classes
				Iterator superConcept = concept.listSuperClasses(true);
				while (superConcept.hasNext()) {
					OntClass currentSuperConcept = (OntClass) superConcept.next();

					QuestionForm question = displayType(currentSuperConcept, concept);
							
					if(question != null){
					allQuestions.add(question);
					}

				}

			}
			return allQuestions;
		} 
			
		catch (Exception e) {
			e.printStackTrace();
		}	
		
		
		// Any exception is printed and ends the walk early, and the questions gathered so far are
		// returned.
		return allQuestions;

	}
	
	
	
/////////////// Sibling question based on the Direct Disjointness ////////////////////
	public ArrayList<QuestionForm> generateQuestionWithDisClassesIndividuals(OntModel m, String path , String filename) throws IOException {
		
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		
		try {

			// get all Classes
			Iterator<OntClass> i = m.listNamedClasses();

			// for every class
			while (i.hasNext()) {
				OntClass concept = i.next();

				// all of its direct super classes
				Iterator superConcept = concept.listSuperClasses(true);
				while (superConcept.hasNext()) {
					OntClass currentSuperConcept = (OntClass) superConcept.next();

					ExtendedIterator<OntClass> sibConcept = concept.listDisjointWith();
					
					while (sibConcept.hasNext()) {

						OntClass sibClass = sibConcept.next();
						
						
						// sibClass becomes the class the question asks about, and concept the
						// class named in the feedback.
						QuestionForm question = displayType1(currentSuperConcept,sibClass,concept);
							
						if(question != null){
						allQuestions.add(question);
						}
				
					}

				}

			}
			return allQuestions;
		} 
			
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return allQuestions;

	}
	
	
	/**
	 * Returns null when sup is a named class, so only restriction super classes produce questions.
	 */
	protected QuestionForm displayType(OntClass sup, OntClass concept) {

		QuestionForm question = null;

		if (sup.isRestriction()) {

			question = displayRestriction(sup.asRestriction(), concept);
		}

		return question;
	}

	/**
	 * Restrictions other than all-values or some-values, such as cardinality, return null.
	 */
	protected  QuestionForm displayRestriction(Restriction sup, OntClass currentClass) {
		
		
		QuestionForm question = null;

		if (sup.isAllValuesFromRestriction()) {
			question = displayRestriction("all", sup.getOnProperty(),
					sup.asAllValuesFromRestriction().getAllValuesFrom(), currentClass);
		} else {

			if (sup.isSomeValuesFromRestriction()) {
				

				question = displayRestriction("some", sup.getOnProperty(),
						sup.asSomeValuesFromRestriction().getSomeValuesFrom(), currentClass);			

			}
		}
		return question;

	}

	
	/**
	 * Asks whether curr holds the restriction, and Yes is correct. For curr Pizza, property
	 * hasTopping and constraint Cheese, the body is "Is Pizza hasTopping Cheese ?".
	 */
	protected QuestionForm displayRestriction(String qualifier, OntProperty onP, Resource constraint, OntClass curr) {
		
		String out =   (String) renderURI(onP);
		String out2 =  (String) renderConstraint(constraint);
		if (out2 == null) {
			return null;
		}
		
		QuestionForm question = new QuestionForm();
		
		// Only a local name of exactly one space is skipped, and the form is then returned with
		// every field unset.
		if (!(curr.getLocalName().equals(" ")))
		{
			question.questionType ="trueAndfalse";
			question.questionBody = "Is " + curr.getLocalName() + " " + out+" "+ out2 +" ?";
			question.bloomLvl = "Knowladge";
			question.strategy = "Terminology";
			Choice choice1 = new Choice("Yes" , true,"The reason why Yes is the correct answer is due to the following :" + curr.getLocalName()+ " " + out + " " + out2);
			question.choices.add(choice1);
			question.keyFeedback ="The reason why Yes is the correct answer is due to the following :" + curr.getLocalName()+ " " + out + " " + out2;
			Choice choice2 = new Choice("No" , false, "The reason why No is the incorrect answer is due to the following :" + curr.getLocalName()+ " " + out + " " + out2);
			question.choices.add(choice2);		
		}

	
		return question;
	}
	

	/**
	 * Union operands render in list order: operands A and B give "union{  A B}". A union with an
	 * anonymous operand renders as null.
	 */
	protected Object renderConstraint(Resource constraint) {
		// constraint is a union class?
		if (constraint.canAs(UnionClass.class)) {
			// as a union class
			UnionClass uc = constraint.as(UnionClass.class);
			// render it
			String r = "union{ ";
			Iterator<? extends OntClass> i = uc.listOperands();
			while (i.hasNext()) {
				Object operand = renderURI(i.next());
				if (operand == null) {
					return null;
				}
				r += " " + operand;
			}
			return r + "}";
		} else {
			return renderURI(constraint);
		}
	}

	/**
	 * Prefers the model's prefixed name, such as ex:hasPart, and falls back to the bare local name
	 * when no prefix covers the URI. An anonymous class expression, such as an intersection, has no
	 * name and renders as null; a restriction on one gives no question.
	 */
	protected Object renderURI(Resource onP) {
		if (onP.isAnon()) {
			return null;
		}
		String qName = onP.getModel().qnameFor(onP.getURI());
		return (qName == null) ? onP.getLocalName() : qName;
	}



	///////// REVERSED ///////////////////////////////

	
	
	protected QuestionForm displayType1(OntClass sup, OntClass concept, OntClass right) {
		
		// Same null rule as displayType. concept is the class asked about, and right is the class
		// the restriction belongs to.
		QuestionForm question = null;
		
		if (sup.isRestriction()) {

			question = displayRestriction1(sup.asRestriction(), concept, right);}
			
		return question;

}
	
	
	
	protected QuestionForm displayRestriction1(Restriction sup, OntClass currentClass, OntClass right) {
		
		QuestionForm question = null;
		
		if (sup.isAllValuesFromRestriction()) {
			question = displayRestriction1("all", sup.getOnProperty(),
					sup.asAllValuesFromRestriction().getAllValuesFrom(), currentClass,right);
		} else {

			if (sup.isSomeValuesFromRestriction()) {
				

				question = displayRestriction1("some", sup.getOnProperty(),
						sup.asSomeValuesFromRestriction().getSomeValuesFrom(), currentClass,right);			

			}
		}
		return question;

	}

	
	/**
	 * Reversed form: the body asks about the disjoint class curr and No is correct. The feedback
	 * names right, the class that actually holds the restriction.
	 */
	protected QuestionForm displayRestriction1(String qualifier, OntProperty onP, Resource constraint, OntClass curr, OntClass right) {
		
		String out =   (String) renderURI1(onP);
		String out2 =  (String) renderConstraint1(constraint);
		if (out2 == null) {
			return null;
		}
		
		QuestionForm question = new QuestionForm();
		
		if (!(curr.getLocalName().equals(" ")))
		{
			question.questionType ="trueAndfalse";
			question.questionBody = "Is " + curr.getLocalName() + " " + out+" "+ out2 +" ?";
			question.bloomLvl = "Knowladge";
			question.strategy = "Terminology";
			Choice choice1 = new Choice("No" , true,"The reason why No is the correct answer is due to the following :" + right.getLocalName()+ " " + out + " " + out2);
			question.choices.add(choice1);
			Choice choice2 = new Choice("Yes" , false, "The reason why Yes is the incorrect answer is due to the following :" + right.getLocalName()+ " " + out + " " + out2);
			question.choices.add(choice2);		
			question.keyFeedback ="The reason why No is the correct answer is due to the following :" + right.getLocalName()+ " " + out + " " + out2;
		}

	
		return question;
	}
	

	/**
	 * Renders exactly like renderConstraint, including the union format.
	 */
	protected Object renderConstraint1(Resource constraint) {
		// constraint is a union class?
		if (constraint.canAs(UnionClass.class)) {
			// as a union class
			UnionClass uc = constraint.as(UnionClass.class);
			// render it
			String r = "union{ ";
			Iterator<? extends OntClass> i = uc.listOperands();
			while (i.hasNext()) {
				Object operand = renderURI1(i.next());
				if (operand == null) {
					return null;
				}
				r += " " + operand;
			}
			return r + "}";
		} else {
			return renderURI1(constraint);
		}
	}

	protected Object renderURI1(Resource onP) {
		if (onP.isAnon()) {
			return null;
		}
		String qName = onP.getModel().qnameFor(onP.getURI());
		return (qName == null) ? onP.getLocalName() : qName;
	}
}
