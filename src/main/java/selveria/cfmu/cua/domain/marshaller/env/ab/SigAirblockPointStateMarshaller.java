/*
 * Converts SigAirblockPointState objects, each holding a period and a coordinate, to and from
 * binary and XML form. SigAirblockPointMarshaller uses it for the entries of its states array. It
 * extends ClassMarshaller directly, and none of its read or write methods call a parent version,
 * so the period and coordinate are the only data it handles. The two field marshallers come from
 * PeriodMarshaller and CoordinateMarshaller and are created in initialise. Any other method relies
 * on initialise having run first.
 */
package selveria.cfmu.cua.domain.marshaller.env.ab;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.ab.SigAirblockPointState;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class SigAirblockPointStateMarshaller extends ClassMarshaller
{
    /* Technical attributes */
    public final static SigAirblockPointStateMarshaller instance;

    /* Attributes */
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _coordinate;

    /* Enumeration of attributes */
    public enum Attributes
    {
        period,
        coordinate
    }

    static {
        // Creating the instance does not create the field marshallers; initialise must still be
        // called on it.
        instance = new SigAirblockPointStateMarshaller(SigAirblockPointState.class, false, false);
    }

    protected SigAirblockPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Period is created first and coordinate second, the same order used by marshall,
        // unmarshall and toXml.
        super.initialise();

        // Attribute 'period' initialisation:
        this._period = new AttributeMarshaller<SigAirblockPointStateMarshaller.Attributes>(
                PeriodMarshaller.instance.getTypeMarshaller());

        // Attribute 'coordinate' initialisation:
        this._coordinate = new AttributeMarshaller<SigAirblockPointStateMarshaller.Attributes>(
                CoordinateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context)
    {
        // Only period and then coordinate are written; there is no parent part in front of them.
        SigAirblockPointState value = SigAirblockPointState.class.cast(o);

        // Marshall attribute 'period'
        this._period.marshall(value.getPeriod(), stream, context);

        // Marshall attribute 'coordinate'
        this._coordinate.marshall(value.getCoordinate(), stream, context);
    }

    @Override
    public SigAirblockPointState unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        final SigAirblockPointState value = new SigAirblockPointState();
        // The protected overload fills the object in place.
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads period then coordinate, matching marshall; swapping either order would make each field
     * be read from the other's bytes.
     */
    protected void unmarshall(SigAirblockPointState value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Unmarshall attribute 'period'
        value.setPeriod((Period) this._period.unmarshall(stream, context));

        // Unmarshall attribute 'coordinate'
        value.setCoordinate((Coordinate) this._coordinate.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context)
    {
        // No parent toXml is called, so the output holds only the period and coordinate elements.
        SigAirblockPointState value = SigAirblockPointState.class.cast(o);

        // toXml attribute 'period'
        if (value.getPeriod() != null)
        {
            // A null period or coordinate produces no element, and fromXml then leaves that field
            // unset on the new state.
            stream.startNode(Attributes.period.name());
            this._period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }

        // toXml attribute 'coordinate'
        if (value.getCoordinate() != null)
        {
            stream.startNode(Attributes.coordinate.name());
            this._coordinate.toXml(value.getCoordinate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SigAirblockPointState fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        final SigAirblockPointState value = new SigAirblockPointState();

        // Every child must be period or coordinate, or attributeFromXml throws and the whole read
        // stops.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(SigAirblockPointState value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Example: a node named coordinate maps to Attributes.coordinate and goes to
            // setCoordinate; a node named name matches no constant and valueOf throws while
            // attribute is still null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case period:
                    value.setPeriod((Period) this._period.fromXml(stream, context));
                    result = true;
                    break;
                case coordinate:
                    value.setCoordinate((Coordinate) this._coordinate.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)

        {
            // A non-null attribute means the error came from converting or setting period or
            // coordinate, so it is rethrown.
            if (attribute != null)
            {
                throw e;
            }
            // In this case the node name is not a valid enumeration value. Do nothing here.
        }

        if (!result)
        {
            // With no parent to fall back on, any name other than period or coordinate ends here,
            // for example "No attribute name in class SigAirblockPointState".
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + "SigAirblockPointState");
        }

        return result;
    }
}
