/*
 * Converts AisuStateUpdate objects to and from a binary stream and XML. All field handling is
 * delegated to ReducedUnitStateUpdateMarshaller, and this class only creates the concrete
 * AisuStateUpdate instance to fill. On the XML side, each child element is passed to the parent in
 * document order, and an element the parent does not recognise aborts the read.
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
import selveria.cfmu.cua.domain.env.update.ut.AisuStateUpdate;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.env.update.ut.AisuStateUpdate}
 */
public class AisuStateUpdateMarshaller
    extends selveria.cfmu.cua.domain.marshaller.env.update.ut.ReducedUnitStateUpdateMarshaller
{

    /**
     * Shared marshaller for AisuStateUpdate. The false flags are forwarded as-is to the parent
     * constructor.
     */
    public static final AisuStateUpdateMarshaller
        instance =
        new AisuStateUpdateMarshaller(selveria.cfmu.cua.domain.env.update.ut.AisuStateUpdate.class, false, false);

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
        parentUnits,
        messageRequirement,
        oldIfpzInOut,
        passMessageToUnits
    }


    protected AisuStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
     * Creating the instance here and filling it through the protected overload lets the parent
     * read the fields in its own order. That order must match what marshall writes, and it does
     * because marshall also defers to the parent.
     */
    @Override
    public AisuStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AisuStateUpdate value = new AisuStateUpdate();
        unmarshall(value, stream, context);
        return value;

    }

    protected void unmarshall(AisuStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public AisuStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AisuStateUpdate value = new AisuStateUpdate();
        // The moveDown/moveUp pair around each child keeps the cursor on the parent element
        // between siblings. An empty element produces an AisuStateUpdate with only its
        // constructor's values.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true only when the parent handled the element; otherwise it throws, so fromXml never
     * sees false. For example, a child named foo gives "No attribute foo in class
     * AisuStateUpdate".
     */
    protected boolean attributeFromXml(AisuStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class AisuStateUpdate");
        }
        return result;
    }
}
