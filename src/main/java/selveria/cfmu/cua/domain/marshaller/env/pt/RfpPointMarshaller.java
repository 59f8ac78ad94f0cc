package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.RfpPoint;

/**
 * Domain object attribute marshaller
 */
public class RfpPointMarshaller extends PointMarshaller
{

    /**
     * Static accessor for marshaller
     */
    public static final RfpPointMarshaller instance
        = new RfpPointMarshaller(RfpPoint.class, false, false);

    /**
     * This class adds no attribute of its own. None of these constants is referenced here, and
     * every element is handled by PointMarshaller.
     */
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states
    }

    /**
     * Constructor
     *
     * @param type       the type marshalled to
     * @param isAbstract whether type is abstract or not
     */
    protected RfpPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise()
    {
        super.initialise();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // No fields of its own, so the binary form is exactly PointMarshaller's.
        super.marshall(o, stream, context);
    }

    /**
     * A new RfpPoint is filled by the inherited reading. The stream must come from marshall for
     * this same type.
     */
    public RfpPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RfpPoint value = new RfpPoint();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills attributes' value from the specified binary input stream, using the specified context.
     *
     * @param value   to fill-in
     * @param stream  to unmarshall from
     * @param context to use
     */
    protected void unmarshall(RfpPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    /**
     * Each child element must be one that PointMarshaller recognises; otherwise attributeFromXml
     * throws and the read stops.
     */
    public RfpPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RfpPoint value = new RfpPoint();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Initialises attribute's value from the specified XML input stream (MoveDown has been done), using the specified context.
     *
     * @param value   to fill in
     * @param stream  to unmarshall from
     * @param context to use
     * @return whether att attribute is supported
     */
    protected boolean attributeFromXml(RfpPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Nothing is matched locally and result is always false here, so every element goes
        // straight to the superclass.
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RfpPoint");
        }
        return result;
    }

}
