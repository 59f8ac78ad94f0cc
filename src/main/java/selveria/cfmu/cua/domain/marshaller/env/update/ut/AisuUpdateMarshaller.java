/*
 * Converts AisuUpdate objects to and from a binary stream and XML, relying on
 * NonCoUnitUpdateMarshaller for every field. This class's own part is creating a fresh AisuUpdate
 * whenever a stream is read. XML reading offers each child element to the parent and throws as
 * soon as one is not recognised.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.AisuUpdate;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.env.update.ut.AisuUpdate}
 */
public class AisuUpdateMarshaller
    extends selveria.cfmu.cua.domain.marshaller.env.update.ut.NonCoUnitUpdateMarshaller
{

    /**
     * Shared marshaller for AisuUpdate. Both false flags are passed straight through to the parent
     * constructor.
     */
    public static final AisuUpdateMarshaller
        instance =
        new AisuUpdateMarshaller(selveria.cfmu.cua.domain.env.update.ut.AisuUpdate.class, false, false);

    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states
    }


    protected AisuUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    /**
     * Supplies an empty AisuUpdate and lets the protected overload read the fields in the parent's
     * order. Because marshall uses the parent as well, both directions agree on the layout.
     */
    @Override
    public AisuUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AisuUpdate value = new AisuUpdate();
        unmarshall(value, stream, context);
        return value;

    }

    protected void unmarshall(AisuUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public AisuUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AisuUpdate value = new AisuUpdate();
        // Entering and leaving each child brings the cursor back to this element before the next
        // sibling is checked. With no children, the constructor's defaults are returned.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Succeeds only if the parent accepts the element name; otherwise an IllegalArgumentException
     * is thrown in place of returning false. For example, an element bar yields "No attribute bar
     * in class AisuUpdate".
     */
    protected boolean attributeFromXml(AisuUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class AisuUpdate");
        }
        return result;
    }
}
