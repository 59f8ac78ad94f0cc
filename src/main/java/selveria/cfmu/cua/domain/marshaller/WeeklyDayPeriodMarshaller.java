/*
 * Converts WeeklyDayPeriod values to and from a binary stream and an XML tree. A period holds an
 * array of DayOfWeek values and two TimeOfDay values, til and wef, each handled by an
 * AttributeMarshaller created in initialise, which must therefore run before any conversion. The
 * binary form is positional, written and read as daysOfWeek, til, wef. The XML form uses one
 * element per non-null field, named after its Attributes constant, and accepts the elements in any
 * order. VLWeeklyDayTimeTableMarshaller uses this marshaller's type marshaller for every
 * timePattern entry.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DayOfWeek;
import selveria.cfmu.cua.domain.TimeOfDay;
import selveria.cfmu.cua.domain.WeeklyDayPeriod;

/**
 * Marshaller for WeeklyDayPeriod class.
 */
public class
    WeeklyDayPeriodMarshaller
extends ClassMarshaller
{
    /**
     * These names are the XML element names that toXml writes and that valueOf matches when
     * reading.
     */
    public enum Attributes
    {
        daysOfWeek,
        til,
        wef,
    }

    //
    // CONSTANTS
    //

    public static final WeeklyDayPeriodMarshaller instance =
        new WeeklyDayPeriodMarshaller( WeeklyDayPeriod.class,
                                       false,
                                       false );

    //
    // FIELDS
    //

    public AttributeMarshaller< Attributes >
        _daysOfWeek;

    public AttributeMarshaller< Attributes >
        _til;

    public AttributeMarshaller< Attributes >
        _wef;

    //
    // PROTECTED METHODS
    //

    protected
    WeeklyDayPeriodMarshaller( Class< ? > type,
                               boolean    isAbstract,
                               boolean    isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    //
    // METHODS
    //

    /**
     * Initialise the attribute marshaller for each attribute.
     */
    public void
        initialise(  )
    {
        super.initialise(  );

        // DayOfWeekMarshaller is wrapped in EnumTypeMarshaller and then in ArrayTypeMarshaller, so
        // this attribute carries a whole array of days.
        _daysOfWeek =
            new AttributeMarshaller< Attributes >(
                new ArrayTypeMarshaller(
                    new EnumTypeMarshaller( DayOfWeekMarshaller.instance ) ) );

        // til and wef get separate AttributeMarshaller objects, but both wrap the same TimeOfDay
        // type marshaller.
        _til =
            new AttributeMarshaller< Attributes >(
                TimeOfDayMarshaller.instance.getTypeMarshaller(  ) );

        _wef =
            new AttributeMarshaller< Attributes >(
                TimeOfDayMarshaller.instance.getTypeMarshaller(  ) );
    }

    /**
     * Marshall the WeeklyDayPeriod in depth-first order.
     */
    public void
        marshall( Object                object,
                  BinaryMarshaller< ? > stream,
                  MarshallingContext    context )
    {
        WeeklyDayPeriod value = WeeklyDayPeriod.class.cast( object );

        // til is written before wef, and the protected unmarshall reads them in the same order;
        // because both are TimeOfDay, changing the order on only one side would silently swap the
        // two times instead of failing.
        _daysOfWeek.marshall( value.getDaysOfWeek(  ), stream, context );

        _til.marshall( value.getTil(  ), stream, context );

        _wef.marshall( value.getWef(  ), stream, context );
    }

    /**
     * Unmarshall the WeeklyDayPeriod in depth-first order.
     */
    public WeeklyDayPeriod
        unmarshall( BinaryUnmarshaller< ? > stream,
                    UnmarshallingContext    context )
    {
        WeeklyDayPeriod value = new WeeklyDayPeriod(  );

        unmarshall( value, stream, context );

        return value;
    }

    protected void
        unmarshall( WeeklyDayPeriod           value,
                    BinaryUnmarshaller< ? >   stream,
                    UnmarshallingContext      context )
    {
        // The cast needs the array marshaller to yield a DayOfWeek[]; any other array type fails
        // with ClassCastException.
        value.setDaysOfWeek(
            (DayOfWeek[])_daysOfWeek.unmarshall(
                stream,
                context ) );

        value.setTil(
            (TimeOfDay)_til.unmarshall( stream, context ) );

        value.setWef(
            (TimeOfDay)_wef.unmarshall( stream, context ) );
    }

    /**
     * Marshall the WeeklyDayPeriod class in depth-first order as XML in specified stream.
     */
    public void
        toXml( Object               object,
               XmlMarshaller        stream,
               XmlMarshallingContext context )
    {
        WeeklyDayPeriod value = WeeklyDayPeriod.class.cast( object );

        // A null daysOfWeek writes no element; an empty array is not null and still gets its
        // element.
        if ( null != value.getDaysOfWeek(  ) )
        {
            stream.startNode( Attributes.daysOfWeek.name(  ) );

            _daysOfWeek.toXml( value.getDaysOfWeek(  ), stream, context );

            stream.endNode(  );
        }

        if ( null != value.getTil(  ) )
        {
            stream.startNode( Attributes.til.name(  ) );

            _til.toXml( value.getTil(  ), stream, context );

            stream.endNode(  );
        }

        if ( null != value.getWef(  ) )
        {
            stream.startNode( Attributes.wef.name(  ) );

            _wef.toXml( value.getWef(  ), stream, context );

            stream.endNode(  );
        }
    }

    /**
     * Unmarshall an instance of WeeklyDayPeriod class from the specified
     * XML stream.
     */
    public WeeklyDayPeriod
        fromXml( XmlUnmarshaller        stream,
                 XmlUnmarshallingContext context )
    {
        // Fields whose elements are absent keep whatever value new WeeklyDayPeriod() gives them.
        WeeklyDayPeriod value = new WeeklyDayPeriod(  );

        // VISIT CHILD NODES

        while ( stream.hasMoreChildren(  ) )
        {
            // Each child is entered, parsed and left again, so the cursor is back on the period
            // element before the next check; a repeated element replaces the earlier value.
            stream.moveDown(  );

            attributeFromXml( value, stream, context );

            stream.moveUp(  );
        }

        return value;
    }

    /**
     * Parses the current XML node as a WeeklyDayPeriod attribute.
     *
     * @param value
     *            WeeklyDayPeriod for which to store the parsed attribute.
     * @param stream
     *            Stream where to read the XML.
     * @param context
     *            Contextual information.
     *
     * @return <code>true</code> if this class could parse the current node.
     */
    protected boolean
        attributeFromXml( WeeklyDayPeriod         value,
                          XmlUnmarshaller          stream,
                          XmlUnmarshallingContext  context )
    {
        boolean result = false;

        // PARSE ATTRIBUTE

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw, and that ends in the error below.
            attribute = Attributes.valueOf( stream.getNodeName(  ) );

            // For example, a child named wef is parsed by the TimeOfDay type marshaller, stored
            // with setWef, and result becomes true.
            switch ( attribute )
            {
                case daysOfWeek:
                    value.setDaysOfWeek(
                        (DayOfWeek[])_daysOfWeek
                            .fromXml(
                            stream,
                            context ) );

                    result = true;

                    break;

                case til:
                    value.setTil(
                        (TimeOfDay)_til.fromXml( stream, context ) );

                    result = true;

                    break;

                case wef:
                    value.setWef(
                        (TimeOfDay)_wef.fromXml( stream, context ) );

                    result = true;

                    break;

                default:
                    break;
            }
        }
        catch ( IllegalArgumentException ex )
        {
            // attribute is set only once valueOf has succeeded, so this rethrows errors from a
            // known element's content unchanged.
            if (attribute != null)
            {
                throw ex;
            }
        }

        // SANITY CHECK

        if ( !result )
        {
            // No superclass is consulted, so any child other than daysOfWeek, til or wef aborts
            // the read here; the method therefore only ever returns true.
            throw new IllegalArgumentException(
                "No attribute "
                + stream.getNodeName(  )
                + " in class WeeklyDayPeriod" );
        }

        return result;
    }
}
