/*
 * Converts Auag objects to and from binary and XML by delegating every step to
 * ComposedAirspaceMarshaller, because Auag adds no attributes of its own. The class only supplies
 * the concrete type: unmarshall and fromXml create a new Auag for the inherited logic to fill, and
 * an unrecognised XML element is reported with the name Auag.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Auag;

public class AuagMarshaller extends ComposedAirspaceMarshaller
{
    static public final AuagMarshaller instance = new AuagMarshaller(Auag.class, false, false);

    static public enum Attributes
    {
        uuid,
        uid,
        bid,
        states,
        expandedAvailability,
    }

    protected AuagMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        super.marshall(o, marshaller, context);
    }

    /**
     * The binary layout is exactly the superclass's; only the created instance is specific to
     * Auag.
     */
    public Auag unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        Auag value = new Auag();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    protected void unmarshall(Auag value, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall(value, unmarshaller, context);
    }

    public void toXml(Object o, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(o, marshaller, context);
    }

    /**
     * Passes each child element to attributeFromXml, pairing moveDown with moveUp so the cursor
     * returns to the parent. The result is ignored because an unmatched name throws.
     */
    public Auag fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        Auag value = new Auag();
        while (unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return value;
    }

    /**
     * result starts false, so every element goes to the superclass. If the superclass does not
     * recognise the name, an IllegalArgumentException naming Auag is thrown, so the method returns
     * true or throws.
     */
    protected boolean attributeFromXml(Auag value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean result = false;
        if (! result) {
            result = super.attributeFromXml(value, unmarshaller, context);
        }
        if (! result) {
           throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class Auag");
        }
        return result;
    }
}
