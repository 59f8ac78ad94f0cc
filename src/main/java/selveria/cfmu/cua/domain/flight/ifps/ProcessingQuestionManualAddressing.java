/*
 * Poses manual addressing as an array of strings, null until set and kept by reference.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionManualAddressingMarshaller.
 */
public class ProcessingQuestionManualAddressing extends ProcessingQuestion
{
    private String[] question;

    public String[] getQuestion()
    {
        return question;
    }

    public void setQuestion(String[] question)
    {
        this.question = question;
    }
}
