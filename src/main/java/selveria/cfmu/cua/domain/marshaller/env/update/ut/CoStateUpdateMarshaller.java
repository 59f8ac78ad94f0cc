/*
 * Reads and writes CoStateUpdate objects in a binary form and in XML, and adds no fields of its
 * own, so every field goes through the marshaller it extends. The binary reader makes a fresh
 * CoStateUpdate and fills it through the protected unmarshall overload. The XML reader visits each
 * child element, steps into it, lets attributeFromXml match the element name, and steps back out
 * before testing for the next child.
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
import selveria.cfmu.cua.domain.env.update.ut.CoStateUpdate;

public class CoStateUpdateMarshaller extends UnitStateUpdateMarshaller
{
    public static enum Attributes
    {
        period,
        name,
        note
    }

    /**
     * The single shared instance, passed false for both the abstract and the final flag of the
     * base marshaller.
     */
    public static final CoStateUpdateMarshaller instance = new CoStateUpdateMarshaller(CoStateUpdate.class, false, false);

    protected CoStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    @Override
    public CoStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        CoStateUpdate value = new CoStateUpdate();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Kept apart from the public unmarshall so the filling step can run on an object made
     * elsewhere; here it only reads the inherited fields, in the order the parent's marshall wrote
     * them.
     */
    protected void unmarshall(CoStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public CoStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        CoStateUpdate value = new CoStateUpdate();
        while (stream.hasMoreChildren())
        {
            // Each moveDown is paired with a moveUp, so the reader is back at this element before
            // hasMoreChildren is asked again.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * This class adds no element names, so the parent alone decides; a false answer from it
     * becomes an exception, e.g. an unknown child named foo gives "No attribute foo in class
     * CoStateUpdate".
     */
    protected boolean attributeFromXml(CoStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CoStateUpdate");
        }

        return result;
    }
}
