/*
 * Base for yes/no answers; a flag tells whether an answer was given, since the boolean field
 * itself defaults to false.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerBooleanMarshaller.
 */
public class ProcessingAnswerBoolean extends ProcessingAnswer
{
    private boolean answer;
    /**
     * Cleared only by setAnswer, so setAnswer(false) still counts as given.
     */
    private boolean answerNull = true;

    public boolean getAnswer()
    {
        return answer;
    }

    public boolean isAnswerNull()
    {
        return answerNull;
    }

    public void setAnswer(boolean answer)
    {
        this.answer = answer;
        answerNull = false;
    }
}
