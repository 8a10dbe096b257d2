/*
 * Plain holder for one generated question, its choices and feedback, later written out as JSON.
 */
import java.util.ArrayList;

public class QuestionForm {
	
	
	public String questionBody;
	
	public String questionType;
	
	public ArrayList<Choice> choices = new ArrayList<Choice>();
	
	public String strategy;
	
	public String bloomLvl;
	
	public String keyFeedback;

}
