/*
 * Writes and reads the time of an AbstractDate in a binary stream and as XML, but cannot build an
 * AbstractDate itself, so both public read methods throw MarshallerException. The binary form is a
 * boolean presence flag followed by the long time only when the flag is true. The protected
 * unmarshall reads that same layout into an instance the caller supplies. In XML a time child node
 * appears only when the time is set, and attributeFromXml fills one such node into an existing
 * object.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AbstractDate;

public class AbstractDateMarshaller extends ClassMarshaller {
 

    /**
     * Shared instance, built as abstract and not final; its _time field stays null until
     * initialise runs, so initialise must come before any marshall or unmarshall call.
     */
    public final static AbstractDateMarshaller instance = new AbstractDateMarshaller(AbstractDate.class, true, false);

    public static enum Attributes {
        time
    }
    public AttributeMarshaller<Attributes> _time;

    protected AbstractDateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class)type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        this._time = new AttributeMarshaller(LongTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        final AbstractDate value = AbstractDate.class.cast(o);
        // When the time is null only the false flag is written, so the stream holds one boolean
        // and no long.
        final boolean notNull = !value.isTimeNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) {
            this._time.marshall(value.getTime(), stream, context);
        }
    }
    
    public AbstractDate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Must read in the order marshall wrote: the flag first, then the long only if the flag is
     * true; otherwise the time on value is left unchanged.
     */
    protected void unmarshall(AbstractDate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if(notNull) {
            value.setTime(this._time.unmarshallLong(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final AbstractDate value = AbstractDate.class.cast(o);

        if(!value.isTimeNull()) {
            stream.startNode(Attributes.time.name());
            LongTypeMarshaller.instance.toXml(value.getTime(), false, stream, context);
            stream.endNode();
        }
    }
    
    public AbstractDate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Never returns false. An unknown node name makes valueOf throw, and that is rethrown below
     * with the name.
     */
    protected boolean attributeFromXml(AbstractDate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case time: {
                    value.setTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
            }
        } catch(final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Do nothing
        }
        
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDate");
        }

        return result;
    }

}
