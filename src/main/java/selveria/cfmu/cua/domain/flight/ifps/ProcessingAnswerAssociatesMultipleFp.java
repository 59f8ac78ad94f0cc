/*
 * Answers the multiple-flights question with a single string, stored as given and null until set.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerAssociatesMultipleFpMarshaller.
 */
public class ProcessingAnswerAssociatesMultipleFp extends ProcessingAnswer
{
    private String answer;

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }
}
