/*
 * Marshaller for the abstract HSPTRestrictionUpdate type. It adds no attributes, passing every
 * binary and XML step on to AbstractRestrictionUpdateMarshaller, and it refuses to create objects
 * itself. Its concrete subclasses HSRestrictionUpdateMarshaller and PTRestrictionUpdateMarshaller
 * build the instances and then call the protected unmarshall and attributeFromXml here, which
 * simply forward to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rs.HSPTRestrictionUpdate;

@SuppressWarnings("all")
public class HSPTRestrictionUpdateMarshaller
    extends AbstractRestrictionUpdateMarshaller {

    /**
     * Attribute identifiers for the attributes of class {@link selveria.cfmu.cua.domain.env.update.rs.HSPTRestrictionUpdate}
     */
    public static enum Attributes {
        /**
         * Every name here is resolved by the parent's attributeFromXml, and this class's own code
         * never consults the enum.
         */
        uuid,
        uid,
        bid,
        states
    }

    /**
     * Default instance of the marshaller for class {@link selveria.cfmu.cua.domain.env.update.rs.HSPTRestrictionUpdate}
     */
    public static final HSPTRestrictionUpdateMarshaller instance = new HSPTRestrictionUpdateMarshaller(HSPTRestrictionUpdate.class, true, false);


    /**
     * Creates a marshaller for the given class.
     *
     * @param type          Class of the object to be marshalled
     * @param isAbstract    true if the class to be marshalled is abstract
     * @param isFinal       true if the class to be marshalled is final
     */
    protected HSPTRestrictionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    public void initialise() {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    public HSPTRestrictionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An abstract type has no instance to fill. Reading must therefore start in a concrete
        // subclass marshaller, whose public unmarshall creates the object and calls the protected
        // overload below.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(HSPTRestrictionUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Only parent attributes exist at this level, so filling just forwards to the parent's
        // step and subclasses reach it through super.
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    public HSPTRestrictionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The same rule applies as for unmarshall: XML reading has to start in a concrete
        // subclass, which creates the object and calls attributeFromXml for each child.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(HSPTRestrictionUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is still false at this point, so the parent is always consulted. If the parent
        // returns false, that becomes the exception below naming HSPTRestrictionUpdate.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSPTRestrictionUpdate");
        }
        return result;
    }

}
