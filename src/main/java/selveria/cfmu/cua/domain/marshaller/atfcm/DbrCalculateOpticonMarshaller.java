/*
 * Converts DbrCalculateOpticon objects to and from binary and XML form; beyond the ReplyMarshaller
 * part they carry a single Opticon element. initialise creates the one attribute marshaller and
 * must run before any conversion. Binary data is the parent part followed by the opticon, and XML
 * reading matches each child by name against opticon before handing it to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.Opticon;

public class DbrCalculateOpticonMarshaller extends ReplyMarshaller
{

    /**
     * Shared instance, unusable for conversion until initialise has set _opticon.
     */
    public static final DbrCalculateOpticonMarshaller instance = new DbrCalculateOpticonMarshaller(DbrCalculateOpticon.class,
                                                                                                   false,
                                                                                                   false);

    /**
     * Only opticon has a case in attributeFromXml; timeStamp and error end in default and are
     * resolved by super.attributeFromXml.
     */
    public enum Attributes {
        timeStamp,
        error,
        opticon
    }

    public AttributeMarshaller<DbrCalculateOpticonMarshaller.Attributes> _opticon;

    /**
     * Construct an MetaType for DbrCalculateOpticon
     */
    protected DbrCalculateOpticonMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Opticon encoding is left entirely to OpticonMarshaller's type marshaller.
        this._opticon = new AttributeMarshaller<DbrCalculateOpticonMarshaller.Attributes>(OpticonMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        DbrCalculateOpticon value = DbrCalculateOpticon.class.cast(o);
        // Written after the parent's data; unmarshall reads the parent part first, then the
        // opticon, keeping both directions aligned.
        _opticon.marshall(value.getOpticon(), stream, context);
    }

    @Override
    public DbrCalculateOpticon unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbrCalculateOpticon value = new DbrCalculateOpticon();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbrCalculateOpticon value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // ClassCastException here means the stream held something other than an Opticon in this
        // slot.
        value.setOpticon((Opticon) _opticon.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbrCalculateOpticon value = DbrCalculateOpticon.class.cast(o);
        // No element is written for a null opticon, so on reading the field keeps its constructor
        // value.
        if (value.getOpticon() != null)
        {
            stream.startNode(Attributes.opticon.name());
            _opticon.toXml(value.getOpticon(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrCalculateOpticon fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DbrCalculateOpticon value = new DbrCalculateOpticon();
        // Each child is processed between moveDown and moveUp; the boolean from attributeFromXml
        // is unused because an unknown name throws instead.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    protected boolean attributeFromXml(DbrCalculateOpticon value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        DbrCalculateOpticonMarshaller.Attributes attribute = null;
        try
        {
            // A name outside the enum makes valueOf throw and leaves attribute null; the catch
            // swallows that case so the parent is tried next.
            attribute = DbrCalculateOpticonMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case opticon:
                    value.setOpticon((Opticon)_opticon.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            };
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // After a successful match, an IllegalArgumentException can only come from reading
                // or setting the opticon, so it is rethrown.
                throw e;
            }
        }
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Example: a child named foo that the parent also rejects gives "No attribute foo in
            // class DbrCalculateOpticon".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrCalculateOpticon");
        }
        return result;
    }

}
