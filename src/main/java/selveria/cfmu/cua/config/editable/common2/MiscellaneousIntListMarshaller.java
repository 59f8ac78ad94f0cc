package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * The marshaller class for {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList}.
 */
public final class MiscellaneousIntListMarshaller extends MiscellaneousListMarshaller {

    /**
     * Singleton instance.
     */
    public final static MiscellaneousIntListMarshaller instance = new MiscellaneousIntListMarshaller(MiscellaneousIntList.class, false, true);

    /**
     * Attributes of {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList}.
     */
    public static enum Attributes {
        id, description, customisable, customisationPath, useCases, items
    }


    /**
     * Construct from type and other metadata.
     * @param type
     * @param isAbstract
     * @param isFinal
     */
    protected MiscellaneousIntListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(object, stream, context);
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList}.
     */
    public MiscellaneousIntList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MiscellaneousIntList value = new MiscellaneousIntList();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList} from there the given stream.
     *
     * @param value         The {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList} to unmarshall.
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     */
    protected void unmarshall(MiscellaneousIntList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousIntList}.
     */
    public MiscellaneousIntList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MiscellaneousIntList value = new MiscellaneousIntList();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MiscellaneousIntList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousIntList");
        return result;
    }

}
