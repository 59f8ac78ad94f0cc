/*
 * Marshaller for the concrete HSRestrictionUpdate type, which has no attributes of its own. Binary
 * writing and reading, XML output and per-node XML parsing all forward to
 * HSPTRestrictionUpdateMarshaller and from there to AbstractRestrictionUpdateMarshaller. The only
 * thing it adds over its abstract parent is object creation: its public unmarshall and fromXml
 * build a new HSRestrictionUpdate and fill it through the inherited steps.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rs.HSRestrictionUpdate;

@SuppressWarnings("all")
public class HSRestrictionUpdateMarshaller
    extends HSPTRestrictionUpdateMarshaller {

    /**
     * Attribute identifiers for the attributes of class {@link selveria.cfmu.cua.domain.env.update.rs.HSRestrictionUpdate}
     */
    public static enum Attributes {
        /**
         * All four names are handled by ancestors, and this class only delegates without ever
         * reading the enum.
         */
        uuid,
        uid,
        bid,
        states
    }

    /**
     * Default instance of the marshaller for class {@link selveria.cfmu.cua.domain.env.update.rs.HSRestrictionUpdate}
     */
    public static final HSRestrictionUpdateMarshaller instance = new HSRestrictionUpdateMarshaller(HSRestrictionUpdate.class, false, false);


    /**
     * Creates a marshaller for the given class.
     *
     * @param type          Class of the object to be marshalled
     * @param isAbstract    true if the class to be marshalled is abstract
     * @param isFinal       true if the class to be marshalled is final
     */
    protected HSRestrictionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    public void initialise() {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    public HSRestrictionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The abstract parent throws at this point, whereas this class creates the object and lets
        // the protected chain fill in the inherited attributes.
        HSRestrictionUpdate value = new HSRestrictionUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(HSRestrictionUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Filling is a pure forward, because every attribute of this type is declared higher up.
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    public HSRestrictionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        HSRestrictionUpdate value = new HSRestrictionUpdate();
        // Each child element is entered, resolved through the ancestor chain and left again. An
        // empty element yields an HSRestrictionUpdate with constructor defaults, and an unknown
        // child throws.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(HSRestrictionUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is still false, so every node goes to the parent. The parent returns true or
        // throws itself, so any unknown node surfaces as an exception from the chain.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSRestrictionUpdate");
        }
        return result;
    }

}
