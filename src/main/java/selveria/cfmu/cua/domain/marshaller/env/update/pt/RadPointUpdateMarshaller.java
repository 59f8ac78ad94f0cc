/*
 * Reads and writes RadPointUpdate objects with exactly the PointUpdate fields. Each method either
 * calls the PointUpdateMarshaller version or, when reading, builds a new RadPointUpdate and hands
 * it to that version to fill. Because the protected unmarshall and attributeFromXml take a
 * RadPointUpdate, they overload rather than override the parent's; this class's own unmarshall and
 * fromXml call them.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.pt.RadPointUpdate;

public class RadPointUpdateMarshaller
    extends PointUpdateMarshaller
{
    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states;
    }

    /**
     * The RadPointUpdate class given here is passed up to the base marshaller as this marshaller's
     * type.
     */
    public static final RadPointUpdateMarshaller instance = new RadPointUpdateMarshaller(RadPointUpdate.class, false, false);

    protected RadPointUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    public RadPointUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RadPointUpdate value = new RadPointUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RadPointUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Same child loop as the parent's, repeated so that the object built is a RadPointUpdate
     * rather than a plain PointUpdate.
     */
    public RadPointUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RadPointUpdate value = new RadPointUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(RadPointUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // The parent throws an IllegalArgumentException for an element no class in its chain
            // accepts, so the exception text for an unknown name here mentions PointUpdate.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RadPointUpdate");
        }
        return result;
    }
}
