package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.marshaller.AirspaceHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.RsaFuaRestrictionWithDefaultActive;

/**
 * Marshals RsaFuaRestrictionWithDefaultActive, which has only rsa and fuaRestrictions. It extends
 * ClassMarshaller directly, so no parent fields are written before these two.
 */
public class RsaFuaRestrictionWithDefaultActiveMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    // Members storing the attribute marshallers
    public AttributeMarshaller<RsaFuaRestrictionWithDefaultActiveMarshaller.Attributes> _rsa;
    /**
     * This field, like _rsa above, is null until initialise() runs.
     */
    public AttributeMarshaller<RsaFuaRestrictionWithDefaultActiveMarshaller.Attributes> _fuaRestrictions;

    // Static instance (we are singleton as we can be)
    public static final RsaFuaRestrictionWithDefaultActiveMarshaller instance = new RsaFuaRestrictionWithDefaultActiveMarshaller(RsaFuaRestrictionWithDefaultActive.class, false, false);

    // Attributes enumeration
    public enum Attributes {
        // Defined in class RsaFuaRestrictionWithDefaultActive
        rsa,
        // Defined in class RsaFuaRestrictionWithDefaultActive
        fuaRestrictions
    }

    // Constructor
    protected RsaFuaRestrictionWithDefaultActiveMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The argument goes to the superclass constructor as a raw Class.
        super((Class)type, isAbstract, isFinal);
    }

    // Method called to initialise the marshaller, i.e., create the type marshalers
    public void initialise() {
        super.initialise();
        // Create attribute marshaller for rsa
        _rsa = new AttributeMarshaller(AirspaceHeaderMarshaller.instance.getTypeMarshaller());
        // Create attribute marshaller for fuaRestrictions
        _fuaRestrictions = new AttributeMarshaller(new ArrayTypeMarshaller(FuaRestrictionWithDefaultActiveMarshaller.instance.getTypeMarshaller()));
    }

    // Method to marshall the object to the binary marshaller
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary layout is rsa then fuaRestrictions, with no presence flags. unmarshall reads
        // them in the same order.
        RsaFuaRestrictionWithDefaultActive typedObj = RsaFuaRestrictionWithDefaultActive.class.cast(object);
        _rsa.marshall(typedObj.getRsa(), stream, context);
        _fuaRestrictions.marshall(typedObj.getFuaRestrictions(), stream, context);
    }

    // Method to unmarshall an instance of the class from the binary unmarshaller
    public RsaFuaRestrictionWithDefaultActive unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RsaFuaRestrictionWithDefaultActive object = new RsaFuaRestrictionWithDefaultActive();
        this.unmarshall(object, stream, context);
        return object;
    }

    // Method to unmarshall an already existing instance of the class from the binary unmarshaller
    protected void unmarshall(RsaFuaRestrictionWithDefaultActive object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Must follow the order used in marshall.
        object.setRsa((selveria.cfmu.airspace.iem.AirspaceHeader) _rsa.unmarshall(stream, context));
        object.setFuaRestrictions((selveria.cfmu.cua.domain.ciam.FuaRestrictionWithDefaultActive[]) _fuaRestrictions.unmarshall(stream, context));
    }

    // Method to marshall the object to the XML marshaller
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        RsaFuaRestrictionWithDefaultActive typedObj = RsaFuaRestrictionWithDefaultActive.class.cast(object);
        // A null attribute produces no node.
        if (typedObj.getRsa() != null) {
            stream.startNode(Attributes.rsa.name());
            _rsa.toXml(typedObj.getRsa(), stream, context);
            stream.endNode();
        }
        if (typedObj.getFuaRestrictions() != null) {
            stream.startNode(Attributes.fuaRestrictions.name());
            _fuaRestrictions.toXml(typedObj.getFuaRestrictions(), stream, context);
            stream.endNode();
        }
    }

    // Method to unmarshall an instance of the class from the XML marshaller
    public RsaFuaRestrictionWithDefaultActive fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Nodes may come in any order, and a repeated node overwrites the earlier value.
        RsaFuaRestrictionWithDefaultActive object = new RsaFuaRestrictionWithDefaultActive();

        // Read the attributes
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    // Method to read an attribute from the XML unmarshaller
    protected boolean attributeFromXml(RsaFuaRestrictionWithDefaultActive object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean res = false;

        // First, try to read in the current class
        Attributes attr = null;
        try {
            // An unknown name makes valueOf throw. The exception is caught, and with no parent
            // fallback here, the check below rethrows it with the node name.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {
                case rsa: {
                    object.setRsa((selveria.cfmu.airspace.iem.AirspaceHeader) _rsa.fromXml(stream, context));
                    res = true;
                    break;
                }
                case fuaRestrictions: {
                    object.setFuaRestrictions((selveria.cfmu.cua.domain.ciam.FuaRestrictionWithDefaultActive[]) _fuaRestrictions.fromXml(stream, context));
                    res = true;
                    break;
                }
            }
        }
        catch(IllegalArgumentException ex) {
            if (attr != null) {
                throw ex;
            }
            // Not for us, so want an exception to be thrown
        }

        if (!res) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RsaFuaRestrictionWithDefaultActive");
        }

        // Any return here is true.
        return res;
    }
}
