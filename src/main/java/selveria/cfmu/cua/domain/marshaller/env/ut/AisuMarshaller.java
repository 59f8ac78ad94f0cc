/*
 * Reads and writes Aisu objects in a binary and an XML form, adding no fields to those handled by
 * NonCoUnitMarshaller. Callers use the shared instance. unmarshall and fromXml each create a fresh
 * Aisu. The superclass fills it from the binary stream, or from each XML child element in turn. An
 * XML child the superclass does not accept ends reading with an IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Aisu;

@SuppressWarnings({ "unused", "UnusedDeclaration" }) public class AisuMarshaller
        extends NonCoUnitMarshaller
{
    // Constant names for this type's attributes. XML reading in this class does not look them up
    // itself; each node name is handed to the superclass.
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states
    }

    protected AisuMarshaller(Class<?> type,
                             boolean abstractClass,
                             boolean finalClass)
    {
        super(type,
              abstractClass,
              finalClass);
    }

    // Single shared marshaller for Aisu, built when the class loads with the abstract and final
    // flags both set to false. The protected constructor leaves this field as the way in from
    // outside the package and its subclasses.
    public static final AisuMarshaller instance = new AisuMarshaller(Aisu.class,
                                                                     false,
                                                                     false);

    // Aisu adds no attribute marshallers, so only the superclass setup runs.
    @Override
    public void initialise()
    {
        super.initialise();

    }

    // The binary layout of an Aisu is exactly what the superclass writes.
    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        super.marshall(object,
                       stream,
                       context);

    }

    // Creates an empty Aisu and fills it through the protected overload, which keeps creation
    // separate from filling.
    @Override
    public Aisu unmarshall(BinaryUnmarshaller<?> stream,
                                 UnmarshallingContext context)
    {
        Aisu value = new Aisu();
        unmarshall(value,
                   stream,
                   context);

        return value;
    }

    // Fills value in place through the superclass. This must read the same fields, in the same
    // order, that marshall writes.
    protected void unmarshall(Aisu value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value,
                         stream,
                         context);

    }

    public void toXml(Object object,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(object,
                    stream,
                    context);

    }

    // Walks the child elements of the current node. moveDown enters each child and moveUp returns
    // to the parent, so hasMoreChildren then checks the next sibling. With no children, the result
    // is an Aisu that this method sets nothing on.
    @Override
    public Aisu fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
    {
        Aisu value = new Aisu();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value,
                             stream,
                             context);
            stream.moveUp();
        }

        return value;
    }

    // Every node goes to the superclass. If it returns false, for example for a node named foo,
    // this throws IllegalArgumentException with the text No attribute foo in class Aisu. A normal
    // return is therefore always true.
    protected boolean attributeFromXml(Aisu value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;

        if (!result)
            result = super.attributeFromXml(value,
                                            stream,
                                            context);

        if (!result)
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class " +
                                               "Aisu");

        return result;
    }

}
