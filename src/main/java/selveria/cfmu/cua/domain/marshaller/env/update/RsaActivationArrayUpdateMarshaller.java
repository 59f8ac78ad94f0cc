/*
 * Converts RsaActivationArrayUpdate objects, which carry one array of RsaActivation values, to and
 * from a binary stream and an XML tree. Both directions use one AttributeMarshaller, which
 * initialise builds as an array marshaller over the element marshaller from
 * RsaActivationMarshaller's shared instance. The binary path always writes or reads that
 * attribute. The XML path writes a "value" child only for a non-null array; on reading, it
 * dispatches each child by name and rejects any other name. initialise must run before any
 * conversion, because the attribute marshaller stays null until then.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.RsaActivation;
import selveria.cfmu.cua.domain.env.update.RsaActivationArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.as.RsaActivationMarshaller;

/**
 * Every conversion method expects obj to be an RsaActivationArrayUpdate, and the class.cast calls
 * throw ClassCastException for anything else.
 */
public class RsaActivationArrayUpdateMarshaller extends ClassMarshaller {
    // ------------------------------------------------------------------------
    // Static definitions
    // ------------------------------------------------------------------------

    public static final RsaActivationArrayUpdateMarshaller instance =
            new RsaActivationArrayUpdateMarshaller(RsaActivationArrayUpdate.class, false, false);

    // ------------------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------------------

    protected RsaActivationArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _value;

    /**
     * Each constant's name is an XML element name: toXml writes it with name() and
     * attributeFromXml maps it back with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        value
    }

    @Override
    public void initialise() {
        super.initialise();

        // The attribute's type marshaller is an ArrayTypeMarshaller built over the type marshaller
        // that RsaActivationMarshaller's shared instance supplies for single activations.
        _value = new AttributeMarshaller<>(new ArrayTypeMarshaller(RsaActivationMarshaller.instance.getTypeMarshaller()));
    }

    // ------------------------------------------------------------------------
    // Marshall operations
    // ------------------------------------------------------------------------

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        RsaActivationArrayUpdate value = RsaActivationArrayUpdate.class.cast(obj);
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public RsaActivationArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RsaActivationArrayUpdate value = new RsaActivationArrayUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RsaActivationArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setValue((RsaActivation[]) _value.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        RsaActivationArrayUpdate value = RsaActivationArrayUpdate.class.cast(obj);

        // A null array produces no element, so reading that XML back makes no setValue call at
        // all.
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RsaActivationArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RsaActivationArrayUpdate value = new RsaActivationArrayUpdate();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RsaActivationArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // For a name outside the enum, say "foo", valueOf throws IllegalArgumentException
            // before attribute is assigned. The catch then sees null and swallows the exception,
            // result stays false, and the check below throws "No attribute foo in class
            // RsaActivationArrayUpdate".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value :
                    value.setValue((RsaActivation[]) _value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the exception came from reading the value itself, so it
            // propagates unchanged rather than being reported as an unknown name.
            if (attribute != null) {
                throw iae;
            }
            // unknown attribute name, reported below
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RsaActivationArrayUpdate");
        }

        // This is only ever true here, because a false result has already thrown.
        return result;
    }
}
