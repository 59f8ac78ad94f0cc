package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * The marshaller class for {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource}.
 */
public final class MiscellaneousFileResourceMarshaller extends MiscellaneousItemMarshaller {

    /**
     * Singleton instance.
     */
    public final static MiscellaneousFileResourceMarshaller instance = new MiscellaneousFileResourceMarshaller(MiscellaneousFileResource.class, false, true);

    /**
     * Attributes of {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource}.
     */
    public static enum Attributes {
        /**
         * Inherited names plus path. The switch below handles only path; the other names fall
         * through to MiscellaneousItemMarshaller.
         */
        id, description, customisable, customisationPath, useCases, path
    }

    /**
     * This is null until initialise() runs, and every marshalling method dereferences it, so
     * initialise must be called on the instance before use.
     */
    public AttributeMarshaller<Attributes> _path;

    /**
     * Construct from type and other metadata.
     * @param type
     * @param isAbstract
     * @param isFinal
     */
    protected MiscellaneousFileResourceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        // The superclass is set up first, then the marshaller for path is added.
        super.initialise();
        _path = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary layout is the inherited fields followed by path. unmarshall reads them in
        // this same order, so the two methods must change together.
        super.marshall(object, stream, context);
        // Class.cast throws ClassCastException for any other type. A null passes the cast but
        // fails at getPath.
        MiscellaneousFileResource value = MiscellaneousFileResource.class.cast(object);
        _path.marshall(value.getPath(), stream, context);
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource}.
     */
    public MiscellaneousFileResource unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MiscellaneousFileResource value = new MiscellaneousFileResource();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource} from there the given stream.
     *
     * @param value         The {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource} to unmarshall.
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     */
    protected void unmarshall(MiscellaneousFileResource value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // This must stay after super.unmarshall to match the write order in marshall.
        value.setPath((java.lang.String) _path.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        MiscellaneousFileResource value = MiscellaneousFileResource.class.cast(object);
        // A null path writes no element, so reading the XML back leaves path as the constructor
        // set it.
        if (value.getPath() != null) {
            stream.startNode(Attributes.path.name());
            _path.toXml(value.getPath(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Allocates and unmarshalls a {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource} from the given stream.
     *
     * @param stream        The stream from which to unmarshall.
     * @param context       Specifies, amongst other things, which dictionary is to be used for unmarshalling.
     * @return              A newly allocated {@link selveria.cfmu.cua.config.editable.common2.MiscellaneousFileResource}.
     */
    public MiscellaneousFileResource fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MiscellaneousFileResource value = new MiscellaneousFileResource();
        // Children are handled by element name, so their order does not matter, and a repeated
        // element overwrites the earlier value. Each moveDown needs its moveUp to return the
        // reader to this node.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MiscellaneousFileResource value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes. The catch
            // below turns that into a handover to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case path:
                    value.setPath((java.lang.String) _path.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Exception is used when a string is supplied for the enum type that
            // doesn't match one of the enum members. We are purposely throwing
            // this away.
        }
        if (!result) {
            // Inherited names such as id or description reach here, because the switch only covers
            // path.
            result = super.attributeFromXml(value, stream, context);
        }
        // MiscellaneousItemMarshaller.attributeFromXml throws on an unmatched name itself, so an
        // unknown element fails there, and its message names MiscellaneousItem.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MiscellaneousFileResource");
        return result;
    }

}
