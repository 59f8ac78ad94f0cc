/*
 * Converts AccUpdate objects to and from a binary stream and XML, with NonCoUnitUpdateMarshaller
 * doing all of the field work. This class only supplies a new AccUpdate whenever a stream is read.
 * For XML, each child element is offered to the parent, and any element the parent does not accept
 * stops the whole read with an exception.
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
import selveria.cfmu.cua.domain.env.update.ut.AccUpdate;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.env.update.ut.AccUpdate}
 */
public class AccUpdateMarshaller
    extends selveria.cfmu.cua.domain.marshaller.env.update.ut.NonCoUnitUpdateMarshaller
{

    /**
     * Shared marshaller for AccUpdate. Both false flags go straight to the parent constructor.
     */
    public static final AccUpdateMarshaller
        instance =
        new AccUpdateMarshaller(selveria.cfmu.cua.domain.env.update.ut.AccUpdate.class, false, false);

    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states
    }


    protected AccUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
     * Builds the empty AccUpdate and hands it to the protected overload, which reads the fields in
     * the parent's order. Because marshall also defers to the parent, the written and read layouts
     * stay matched.
     */
    @Override
    public AccUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AccUpdate value = new AccUpdate();
        unmarshall(value, stream, context);
        return value;

    }

    protected void unmarshall(AccUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public AccUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AccUpdate value = new AccUpdate();
        // Entering and leaving each child in turn returns the cursor to the parent element before
        // the next sibling is checked. If there are no children, the constructor's defaults are
        // what get returned.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Succeeds only if the parent handles the element name; a false result never escapes because
     * it is turned into an IllegalArgumentException. For example, an element bar yields "No
     * attribute bar in class AccUpdate".
     */
    protected boolean attributeFromXml(AccUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class AccUpdate");
        }
        return result;
    }
}
