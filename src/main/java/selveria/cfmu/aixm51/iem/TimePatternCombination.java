/*
 * Groups a time operand code with a weekday pattern and a special-day pattern, both subclasses of
 * AbstractDayPattern. Nothing here requires either pattern to be present or checks that the
 * operand matches the patterns that are set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by TimePatternCombinationMarshaller.
 */
public class TimePatternCombination
{
    /**
     * Only the operand code is stored. How it joins the two patterns is decided by whatever reads
     * this object, not by this class.
     */
    private CodeMathOperandType timeOperand;
    private WeekDayPattern weekDayPattern;
    private SpecialDayPattern specialDayPattern;

    public CodeMathOperandType getTimeOperand()
    {
        return timeOperand;
    }

    public void setTimeOperand(CodeMathOperandType timeOperand)
    {
        this.timeOperand = timeOperand;
    }

    public WeekDayPattern getWeekDayPattern()
    {
        return weekDayPattern;
    }

    public void setWeekDayPattern(WeekDayPattern weekDayPattern)
    {
        this.weekDayPattern = weekDayPattern;
    }

    public SpecialDayPattern getSpecialDayPattern()
    {
        return specialDayPattern;
    }

    public void setSpecialDayPattern(SpecialDayPattern specialDayPattern)
    {
        this.specialDayPattern = specialDayPattern;
    }
}
