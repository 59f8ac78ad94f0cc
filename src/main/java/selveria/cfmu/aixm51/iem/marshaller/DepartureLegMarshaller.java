/*
 * Handles DepartureLeg objects in binary and XML form by delegating to FeatureMarshaller. It adds
 * no attributes of its own: each operation creates the DepartureLeg or passes it on, and the
 * superclass reads or writes every field. The binary layout and the set of accepted XML nodes are
 * therefore exactly those of the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DepartureLeg;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

@SuppressWarnings("all")
public final class DepartureLegMarshaller extends FeatureMarshaller
{
    /**
     * Shared instance; the class is final and is built with isFinal true.
     */
    public static final DepartureLegMarshaller instance =
        new DepartureLegMarshaller(DepartureLeg.class,  false, true);

    protected DepartureLegMarshaller(
        Class<?> type, 
        boolean isAbstract, 
        boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

    }

    public enum Attributes
    {
        gmlIdentifier, 
        gmlId, 
        lifeTime, 
        timeSlices
    }


    public void marshall(
        Object passedObject, 
        BinaryMarshaller stream, 
        MarshallingContext context)
    {
        super.marshall(passedObject, stream, context);

    }

    public DepartureLeg unmarshall(
        BinaryUnmarshaller stream,
        UnmarshallingContext context)
    {
        // Creating the object here lets the inherited unmarshall fill its fields on a
        // DepartureLeg.
        DepartureLeg object = new DepartureLeg();
        unmarshall(object, stream, context);
        return object;
    }

    protected void unmarshall(
        DepartureLeg object, 
        BinaryUnmarshaller<?> stream, 
        UnmarshallingContext context)
    {
        super.unmarshall(object, stream, context);

    }

    public void toXml(
        Object passedObject, 
        XmlMarshaller stream, 
        XmlMarshallingContext context)
    {
        super.toXml(passedObject, stream, context);
    }

    public DepartureLeg fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        DepartureLeg object = new DepartureLeg();

        // One attributeFromXml call per child element, with moveDown and moveUp kept paired so
        // each child is read from its own node.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    protected boolean attributeFromXml(
        DepartureLeg object,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // Read the attributes.

        boolean result = false;

        // result is always false at this point, so every node goes to the superclass.
        if (!result)
        {
            result = super.attributeFromXml(object, stream, context);
        }

        // Any node the superclass rejects produces an error that names DepartureLeg.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class " + "DepartureLeg");
        }

        return result;
    }
}
