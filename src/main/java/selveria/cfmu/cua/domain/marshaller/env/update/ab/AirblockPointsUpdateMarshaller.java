/*
 * Converts AirblockPointsUpdate objects, which carry one array of AirblockPoint values, between
 * binary stream and XML tree forms. initialise builds the single attribute marshaller as an array
 * marshaller over the type marshaller of AirblockPointMarshaller's shared instance.
 * AirblockStateUpdateMarshaller takes this class's shared type marshaller for its points
 * attribute, so this conversion runs nested inside that one. Binary output always writes the
 * array, XML output skips a null array, and XML input accepts only a "value" child.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ab;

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
import selveria.cfmu.cua.domain.env.ab.AirblockPoint;
import selveria.cfmu.cua.domain.env.update.ab.AirblockPointsUpdate;
import selveria.cfmu.cua.domain.marshaller.env.ab.AirblockPointMarshaller;

public class AirblockPointsUpdateMarshaller extends ClassMarshaller {
    // ------------------------------------------------------------------------
    // Static definitions
    // ------------------------------------------------------------------------

    public static final AirblockPointsUpdateMarshaller instance =
            new AirblockPointsUpdateMarshaller(AirblockPointsUpdate.class, false, false);

    // ------------------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------------------

    protected AirblockPointsUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _value;

    public static enum Attributes {
        value
    }

    @Override
    public void initialise() {
        super.initialise();

        // The array marshaller is built over the type marshaller that AirblockPointMarshaller's
        // shared instance supplies for single points.
        _value = new AttributeMarshaller<>(new ArrayTypeMarshaller(AirblockPointMarshaller.instance.getTypeMarshaller()));
    }

    // ------------------------------------------------------------------------
    // Marshall operations
    // ------------------------------------------------------------------------

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        AirblockPointsUpdate value = AirblockPointsUpdate.class.cast(obj);
        // Unlike toXml, there is no null check here: the array is passed to the attribute
        // marshaller as it is, and the binary reader takes that one attribute back in the same
        // position.
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public AirblockPointsUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirblockPointsUpdate value = new AirblockPointsUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirblockPointsUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The attribute marshaller's result is cast to AirblockPoint[] before it is stored; an
        // array of another type fails with ClassCastException.
        value.setValue((AirblockPoint[]) _value.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        AirblockPointsUpdate value = AirblockPointsUpdate.class.cast(obj);

        // Skipping a null array means no value element appears, and fromXml then makes no setValue
        // call.
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirblockPointsUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirblockPointsUpdate value = new AirblockPointsUpdate();

        // Each child is handled between moveDown and moveUp, so the cursor is back on the parent
        // before hasMoreChildren is asked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(AirblockPointsUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result starts false, only a matched case sets it, and if it is still false at the end
        // the method throws.
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value :
                    value.setValue((AirblockPoint[]) _value.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // An exception with a resolved name came from _value.fromXml and is passed on as it
            // is. One from valueOf leaves attribute null and is turned into the message below.
            if (attribute != null) {
                throw iae;
            }
            // unknown attribute name, reported below
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirblockPointsUpdate");
        }

        return result;
    }
}
