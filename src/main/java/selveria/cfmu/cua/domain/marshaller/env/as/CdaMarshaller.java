/*
 * Converts Cda objects to and from binary and XML entirely through ElementaryAirspaceMarshaller,
 * because Cda adds no attributes of its own. The overrides exist so that reading creates a Cda
 * rather than a superclass instance, and so that an unrecognised XML element is reported with the
 * name Cda.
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
import selveria.cfmu.cua.domain.env.as.Cda;

public class CdaMarshaller extends ElementaryAirspaceMarshaller
{
    static public final CdaMarshaller instance = new CdaMarshaller(Cda.class, false, false);

    static public enum Attributes
    {
        uuid,
        uid,
        bid,
        states,
        expandedAvailability,
    }

    protected CdaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
     * Creates a Cda and lets the superclass read into it; the binary layout is identical to the
     * superclass's.
     */
    public Cda unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        Cda value = new Cda();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    protected void unmarshall(Cda value, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall(value, unmarshaller, context);
    }

    public void toXml(Object o, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(o, marshaller, context);
    }

    /**
     * Passes each child element to attributeFromXml, pairing moveDown with moveUp so the cursor
     * returns to the parent before the next check.
     */
    public Cda fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        Cda value = new Cda();
        while (unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return value;
    }

    /**
     * result starts false, so the superclass always decides. If it does not match the element
     * name, an IllegalArgumentException naming Cda is thrown, so the method returns true or
     * throws.
     */
    protected boolean attributeFromXml(Cda value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean result = false;
        if (! result) {
            result = super.attributeFromXml(value, unmarshaller, context);
        }
        if (! result) {
           throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class Cda");
        }
        return result;
    }
}
