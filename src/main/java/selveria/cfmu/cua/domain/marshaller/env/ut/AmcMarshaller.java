/*
 * Reads and writes Amc objects in a binary and an XML form, adding no fields of its own to those
 * handled by NonCoUnitMarshaller. Callers use the shared instance. unmarshall and fromXml each
 * make a new Amc, which the superclass fills from the binary stream or from each XML child element
 * in turn. Reading XML stops with an IllegalArgumentException at the first child the superclass
 * does not accept.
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
import selveria.cfmu.cua.domain.env.ut.Amc;

@SuppressWarnings({ "unused", "UnusedDeclaration" }) public class AmcMarshaller
        extends NonCoUnitMarshaller
{
    // Constant names for this type's attributes. XML reading in this class does not look them up
    // itself but passes every node name to the superclass.
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states
    }

    protected AmcMarshaller(Class<?> type,
                            boolean abstractClass,
                            boolean finalClass)
    {
        super(type,
              abstractClass,
              finalClass);
    }

    // Single shared marshaller for Amc, built when the class loads with the abstract and final
    // flags both set to false. The constructor is protected, so code outside the package and its
    // subclasses reaches the marshaller through this field.
    public static final AmcMarshaller instance = new AmcMarshaller(Amc.class,
                                                                   false,
                                                                   false);

    // Amc has no extra attribute marshallers to create, so only the superclass setup runs.
    @Override
    public void initialise()
    {
        super.initialise();

    }

    // Writes only what the superclass writes, so the binary layout of an Amc matches its
    // superclass.
    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        super.marshall(object,
                       stream,
                       context);

    }

    // Creates an empty Amc and fills it through the protected overload, which keeps creation
    // separate from filling.
    @Override
    public Amc unmarshall(BinaryUnmarshaller<?> stream,
                                 UnmarshallingContext context)
    {
        Amc value = new Amc();
        unmarshall(value,
                   stream,
                   context);

        return value;
    }

    // Reads the superclass fields into value in place. This must stay in step with marshall.
    protected void unmarshall(Amc value,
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

    // For each child element, moveDown enters it, attributeFromXml stores it, and moveUp returns
    // to the parent so hasMoreChildren checks the next sibling. With no children, the result is an
    // Amc that this method sets nothing on.
    @Override
    public Amc fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
    {
        Amc value = new Amc();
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

    // Passes the node to the superclass. If the superclass returns false, for example for a node
    // named foo, this throws IllegalArgumentException with the text No attribute foo in class Amc.
    // A normal return therefore always gives true.
    protected boolean attributeFromXml(Amc value,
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
                                               "Amc");

        return result;
    }

}
