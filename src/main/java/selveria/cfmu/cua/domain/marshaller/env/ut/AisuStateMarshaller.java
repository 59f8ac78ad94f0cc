/*
 * Reads and writes AisuState objects in a binary and an XML form, adding nothing to the fields
 * ReducedUnitStateMarshaller handles. Callers use the shared instance. unmarshall and fromXml each
 * start from a new AisuState and let the superclass fill it: from the binary stream in one call,
 * or from the XML one child element at a time. An XML child that the superclass does not accept
 * stops reading with an IllegalArgumentException.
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
import selveria.cfmu.cua.domain.env.ut.AisuState;

@SuppressWarnings({ "unused", "UnusedDeclaration" }) public class AisuStateMarshaller
        extends ReducedUnitStateMarshaller
{
    // Constant names for the sixteen attributes of this type. This class's own code does not look
    // node names up in the enum; the superclass decides which names are accepted.
    public enum Attributes
    {
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits
    }

    protected AisuStateMarshaller(Class<?> type,
                             boolean abstractClass,
                             boolean finalClass)
    {
        super(type,
              abstractClass,
              finalClass);
    }

    // Single shared marshaller for AisuState, built when the class loads with the abstract and
    // final flags both set to false. Code outside the package and its subclasses reaches it
    // through this field because the constructor is protected.
    public static final AisuStateMarshaller instance = new AisuStateMarshaller(AisuState.class,
                                                                               false,
                                                                               false);

    // AisuState needs no extra attribute marshallers, so only the superclass setup runs.
    @Override
    public void initialise()
    {
        super.initialise();

    }

    // The binary layout of an AisuState is exactly what the superclass writes.
    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        super.marshall(object,
                       stream,
                       context);

    }

    // Creates an empty AisuState and fills it through the protected overload below.
    @Override
    public AisuState unmarshall(BinaryUnmarshaller<?> stream,
                                       UnmarshallingContext context)
    {
        AisuState value = new AisuState();
        unmarshall(value,
                   stream,
                   context);

        return value;
    }

    // Fills value in place through the superclass. This must stay in step with marshall, which
    // writes the same fields.
    protected void unmarshall(AisuState value,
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
    // to the parent so the loop can check for the next sibling.
    @Override
    public AisuState fromXml(XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context)
    {
        AisuState value = new AisuState();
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

    // Each node goes to the superclass. If the superclass returns false, for example for a node
    // named foo, this throws IllegalArgumentException with the text No attribute foo in class
    // AisuState. A normal return therefore always gives true.
    protected boolean attributeFromXml(AisuState value,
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
                                               "AisuState");

        return result;
    }

}
