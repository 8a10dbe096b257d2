/**
 * One answer of a question. Public fields are written to JSON by name in ont.
 */
public class Choice {

	public String choiceBody;

	public boolean correct;

	public String feedback;

	public Choice(String choiceBody, boolean correct, String feedback) {
		this.choiceBody = choiceBody;
		this.correct = correct;
		this.feedback = feedback;
	}
}
