package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * The marshaller class for {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousItem}.
 *
 * MiscellaneousItem is abstract - using fromXml or unmarshall methods directly on this marshaller throws a MarshallerException.
 */
public class MiscellaneousItemMarshaller extends ItemMarshaller {

    /**
     * Singleton instance.
     */
    public final static MiscellaneousItemMarshaller instance = new MiscellaneousItemMarshaller(MiscellaneousItem.class, true, false);

    /**
     * Attributes of {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousItem}.
     */
    public static enum Attributes {
        /**
         * Subclass enums repeat these names, so valueOf accepts them there. With no matching case
         * in the subclass, they still fall through to this class.
         */
        id, description, customisable, customisationPath, useCases
    }


    /**
     * Construct from type and other metadata.
     * @param type
     * @param isAbstract
     * @param isFinal
     */
    protected MiscellaneousItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(object, stream, context);
    }

    /**
     * Throws a MarshallerException - it is not possible to use unmarshall on an abstract marshaller class.
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              Always throws a MarshallerException.
     */
    public MiscellaneousItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An abstract type has nothing concrete to allocate. Subclasses override this to create
        // their own type and fill it through the protected overload.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshalls the {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousItem} from there the given stream.
     *
     * @param value         The {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousItem} to unmarshall.
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     */
    protected void unmarshall(MiscellaneousItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Subclasses call this before reading their own fields, so the inherited fields always
        // come first in the stream.
        super.unmarshall(value, stream, context);
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
    }

    /**
     * Throws a MarshallerException - it is not possible to use fromXml on an abstract marshaller class.
     * @param stream        The stream from which to deserialise.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              Always throws a MarshallerException.
     */
    public MiscellaneousItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The instance is built with isAbstract true. Concrete subclasses override this to
        // allocate their type.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(MiscellaneousItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        if (!result) {
            // Inherited names are left to ItemMarshaller.
            result = super.attributeFromXml(value, stream, context);
        }
        // This throws rather than returning false, so an unknown element aborts the whole fromXml
        // loop of any subclass.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousItem");
        return result;
    }

}
