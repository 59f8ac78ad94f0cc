/*
 * Reads and writes WeekDayPattern objects, which add no fields to the day-pattern data handled by
 * AbstractDayPatternMarshaller. The binary and XML write methods pass straight to the superclass.
 * The read methods create a WeekDayPattern and let the superclass fill it, so the resulting object
 * has the concrete subtype.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.WeekDayPattern;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class WeekDayPatternMarshaller extends AbstractDayPatternMarshaller
{
    /**
     * attributeFromXml in this class passes every node to the superclass rather than matching
     * these constants itself.
     */
    public static enum Attributes
    {
        // n/a; no new attributes
        days, startTime, endTime;
    }

    /**
     * Created with isFinal false, and the class itself is not final, so it can be subclassed,
     * unlike the other marshallers shown here.
     */
    public static final WeekDayPatternMarshaller instance = new WeekDayPatternMarshaller( WeekDayPattern.class, false, false );

    protected WeekDayPatternMarshaller( final Class<?> type,
                                     final boolean isAbstract,
                                     final boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context )
    {
        super.marshall( o ,stream,context);
    }

    @Override
    public WeekDayPattern unmarshall( final BinaryUnmarshaller<?> stream,
                                      final UnmarshallingContext context )
    {
        // The instance is created here, rather than in the superclass, so that the caller gets a
        // WeekDayPattern; the superclass overload then fills its fields.
        final WeekDayPattern value = new WeekDayPattern();
        unmarshall( value, stream ,context);
        return value;
    }

    protected void unmarshall( final WeekDayPattern value,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        super.toXml( o,stream,context);
    }

    @Override
    public WeekDayPattern fromXml( final XmlUnmarshaller stream,
                                   final XmlUnmarshallingContext context )
    {
        final WeekDayPattern value = new WeekDayPattern();
        // This loop repeats the parent's pattern instead of calling super.fromXml, so the object
        // built is a WeekDayPattern and each node goes through this class's attributeFromXml.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml( final WeekDayPattern value,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        // Since result starts false, the superclass is always consulted. A node it rejects raises
        // an exception naming WeekDayPattern, unless the superclass throws first.
        boolean result = false;
        // Can't find our attribute so try super attributes
        if ( !result )
        {
            result = super.attributeFromXml( value, stream, context );
        }
        if ( !result )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class WeekDayPattern" );
        }
        return result;
    }
}
