/*
 * Answers the ignore-treatment question with IgnoreManualTreatmentType entries, kept as the same
 * array the caller passed.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerTreatmentIgnoreMarshaller.
 */
public class ProcessingAnswerTreatmentIgnore extends ProcessingAnswer
{
    private IgnoreManualTreatmentType[] answer;

    public IgnoreManualTreatmentType[] getAnswer()
    {
        return answer;
    }

    public void setAnswer(IgnoreManualTreatmentType[] answer)
    {
        this.answer = answer;
    }
}
