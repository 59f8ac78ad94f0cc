/*
 * Marshaller for the concrete PTRestrictionUpdate type, which has no attributes of its own. Binary
 * writing and reading, XML output and per-node XML parsing all forward to
 * HSPTRestrictionUpdateMarshaller and from there to AbstractRestrictionUpdateMarshaller. The only
 * thing it adds over its abstract parent is object creation: its public unmarshall and fromXml
 * build a new PTRestrictionUpdate and fill it through the inherited steps.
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
import selveria.cfmu.cua.domain.env.update.rs.PTRestrictionUpdate;

@SuppressWarnings("all")
public class PTRestrictionUpdateMarshaller
    extends HSPTRestrictionUpdateMarshaller {

    /**
     * Attribute identifiers for the attributes of class {@link selveria.cfmu.cua.domain.env.update.rs.PTRestrictionUpdate}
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
     * Default instance of the marshaller for class {@link selveria.cfmu.cua.domain.env.update.rs.PTRestrictionUpdate}
     */
    public static final PTRestrictionUpdateMarshaller instance = new PTRestrictionUpdateMarshaller(PTRestrictionUpdate.class, false, false);


    /**
     * Creates a marshaller for the given class.
     *
     * @param type          Class of the object to be marshalled
     * @param isAbstract    true if the class to be marshalled is abstract
     * @param isFinal       true if the class to be marshalled is final
     */
    protected PTRestrictionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    public void initialise() {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    public PTRestrictionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The abstract parent throws at this point, whereas this class creates the object and lets
        // the protected chain fill in the inherited attributes.
        PTRestrictionUpdate value = new PTRestrictionUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(PTRestrictionUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Filling is a pure forward, because every attribute of this type is declared higher up.
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    public PTRestrictionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        PTRestrictionUpdate value = new PTRestrictionUpdate();
        // Each child element is entered, resolved through the ancestor chain and left again. An
        // empty element yields a PTRestrictionUpdate with constructor defaults, and an unknown
        // child throws.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(PTRestrictionUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is still false, so every node goes to the parent. The parent returns true or
        // throws itself, so any unknown node surfaces as an exception from the chain.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PTRestrictionUpdate");
        }
        return result;
    }

}
