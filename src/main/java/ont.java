/*
 * Loads an OWL ontology into a Jena OWL DL model and runs each question generator over it in a
 * fixed order. It gathers every returned question into one list and writes that list to a single
 * JSON file. The second and third arguments go to every generator and also make up the output
 * path.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.ProfileRegistry;
import org.apache.jena.rdf.model.ModelFactory;

public class ont {

	public static void main(String[] args) throws IOException {
		OntModel model = ModelFactory.createOntologyModel(ProfileRegistry.OWL_DL_LANG);
    
		String filePath = "/Users/user/Downloads/onto.owl";
		// An optional first argument replaces the default ontology path, but args[1] and args[2]
		// are read below with no length check, so three arguments are needed.
		if (args.length > 0) {
			filePath = args[0];
		}

		// Every generator below queries this one model.
		model.read(filePath);
		
		OntUtil ontutil = new OntUtil();
		// Questions are appended in generator call order, which is also their order in the JSON
		// array.
		ArrayList<QuestionForm> AllQuestionGenerated = new ArrayList<QuestionForm>();
		Termenology t = new Termenology();
		DataTypeProperty dtp = new DataTypeProperty();	
		

//Terminological questions
		ArrayList<QuestionForm> QuestionsWithTermenology = t.generateQuestionWithSuperClassesIndividuals(model,args[1] ,args[2]);
				
		// Yes/no questions: each all- or some-values restriction among a named class's direct
		// superclasses gives one question whose correct answer is Yes.
		for(QuestionForm q :QuestionsWithTermenology ){
				
			AllQuestionGenerated.add(q);
			
		}

		// Same restrictions, but asked about each class declared disjoint with the named class;
		// the correct answer is No.
		ArrayList<QuestionForm> QuestionsWithTermenology2 = t.generateQuestionWithDisClassesIndividuals(model,args[1] ,args[2]);
		
		for(QuestionForm q : QuestionsWithTermenology2 ){
					
			AllQuestionGenerated.add(q);
			
		}
		
				
//Data Type Property (non object property) based questions
		
		ArrayList<QuestionForm> QuestionsWithDataTypeProrety = dtp.generateQuestionWithDataTypeproperty(model,args[1] ,args[2]);
		
		for(QuestionForm q : QuestionsWithDataTypeProrety ){

					AllQuestionGenerated.add(q);
					
				}
				
				//Generating subsumption questions using super classes.
				
				ArrayList<QuestionForm> QuestionsWithSuper = ontutil.generateQuestionWithSuperClassesIndividuals(model,args[1] ,args[2]);
		
				for(QuestionForm q : QuestionsWithSuper ){
					
					AllQuestionGenerated.add(q);
					
				}
				
				//Generating subsumption questions using sub classes.
				
				ArrayList<QuestionForm> QuestionsWithSub = ontutil.generateQuestionWithSubClassesIndividuals(model,args[1] ,args[2]);
		
				for(QuestionForm q : QuestionsWithSub ){
					
					AllQuestionGenerated.add(q);
					
				}
				
		
				ArrayList<QuestionForm> QuestionsWithDis = ontutil.generateQuestionWithDisClassesIndividuals(model,args[1] ,args[2]);
				
				for(QuestionForm q : QuestionsWithDis ){
					
					AllQuestionGenerated.add(q);
					
				}
// Object Property based questions
		property p = new property();
		ArrayList<QuestionForm> QuestionsWithPropertyBased = p.generateQuestionWithproperty(model,args[1] ,args[2]);
		
		for(QuestionForm q : QuestionsWithPropertyBased ){
					
					AllQuestionGenerated.add(q);
		}

// Annotation based question generation
	
	Annotation n = new Annotation();
	ArrayList<QuestionForm> QuestionsWithPropertyBasedAnno = n.AnnotaionQuestion(model,args[1] ,args[2]);
	
	for(QuestionForm q : QuestionsWithPropertyBasedAnno ){
				
				AllQuestionGenerated.add(q);
	}

//Save the result in a file in a JSon format
	ObjectMapper mapper = new ObjectMapper();
	// The output path joins args[1] and args[2] with no separator, so "out/" and "q.json" give
	// "out/q.json".
	mapper.writeValue(new File(args[1]+args[2]), AllQuestionGenerated);	

	}
	
	
}
