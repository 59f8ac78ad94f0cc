/*
 * Answers an aircraft type question with a DefaultAircraftTypeChoice from the shared package; the
 * answer is null until set.
 */
package selveria.cfmu.cua.domain.flight.ifps;

import selveria.cfmu.cua.domain.flight.shared.DefaultAircraftTypeChoice;

/**
 * Domain value, written and read by ProcessingAnswerAircraftTypeMarshaller.
 */
public class ProcessingAnswerAircraftType extends ProcessingAnswer
{
    private DefaultAircraftTypeChoice answer;

    public DefaultAircraftTypeChoice getAnswer()
    {
        return answer;
    }

    public void setAnswer(DefaultAircraftTypeChoice answer)
    {
        this.answer = answer;
    }
}
