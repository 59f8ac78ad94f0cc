/*
 * Converts ConfigChoiceList objects to and from binary and XML form, handling their one attribute,
 * the configs array of ConfigChoice values. The array marshaller used by every conversion is built
 * in initialise, so that method must have run on the shared instance first. The binary path sends
 * the array through that marshaller in both directions without a name. The XML path wraps it in a
 * child node named configs and, when reading, dispatches each child by name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ConfigChoice;
import selveria.cfmu.cua.domain.atfcm.ConfigChoiceList;

/**
 * ConfigChoiceList Marshaller.
 */
public class ConfigChoiceListMarshaller extends ClassMarshaller {

    /**
     * Shared instance for ConfigChoiceList, passed to the superclass as neither abstract nor
     * final.
     */
    public static final ConfigChoiceListMarshaller instance = new ConfigChoiceListMarshaller(ConfigChoiceList.class, false, false);

    /**
     * Null until initialise runs, and needed by every conversion method.
     */
    public AttributeMarshaller<Attributes> _configs;

    /**
     * The constant name is also the XML node name, written through name() and matched through
     * valueOf, so a rename changes the XML format.
     */
    public static enum Attributes {
        configs
    }

    /** Constructor */
    protected ConfigChoiceListMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Superclass setup runs before the configs marshaller is built.
        super.initialise();

        // The ConfigChoice type marshaller is wrapped in an ArrayTypeMarshaller so that the
        // configs array is treated as one attribute value.
        this._configs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConfigChoiceMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
     *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException when obj is of another type.
        ConfigChoiceList configChoiceList = ConfigChoiceList.class.cast(obj);

        // Without names in the binary form, this write must stay in step with the read in the
        // protected unmarshall; a null array is still passed, and its encoding is left to the
        // attribute marshaller.
        this._configs.marshall(configChoiceList.getConfigs(), stream, context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public ConfigChoiceList unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A new list is created and filled by the protected overload, which a subclass can call to
        // fill an instance of its own.
        ConfigChoiceList configChoiceList = new ConfigChoiceList();

        unmarshall(configChoiceList, stream, context);

        return configChoiceList;
    }

    /**
     * Unmarshalls the attributes of an object of type ConfigChoiceList
     * 
     * @param configChoiceList the object of type ConfigChoiceList to fill
     * @param stream the UnmarshallingStream
     * @param context the UnmarshallingContext
     */
    protected void unmarshall(final ConfigChoiceList configChoiceList, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The untyped result is cast back to ConfigChoice[] before being set.
        configChoiceList.setConfigs((ConfigChoice[])
            this._configs.unmarshall(stream, context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        ConfigChoiceList configChoiceList = ConfigChoiceList.class.cast(obj);

        // A null configs array writes no node, so reading that XML back never calls setConfigs.
        if (configChoiceList.getConfigs()!=null) {
            stream.startNode(Attributes.configs.name());
            this._configs.toXml(configChoiceList.getConfigs(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public ConfigChoiceList fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context){
        ConfigChoiceList configChoiceList = new ConfigChoiceList();

        // Each child is entered, decoded and left; moveUp after every moveDown keeps
        // hasMoreChildren iterating over siblings. A second configs child overwrites the first.
        while(stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(configChoiceList, stream, context);

            stream.moveUp();
        }

        return configChoiceList;
    }

    /**
     * Unmarshalls the attribute named by the current node
     * and sets it on the object of type ConfigChoiceList
     * 
     * @param configChoiceList the object of type ConfigChoiceList
     * @param stream the XmlUnmarshaller
     * @param context the XmlUnmarshallingContext
     *
     * @return true if an attribute was unmarshalled
     * @throws IllegalArgumentException if the node names no known attribute
     */
    protected boolean attributeFromXml(final ConfigChoiceList configChoiceList, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        Attributes attribute = null;
        boolean result = false;

        try {
            // Enum.valueOf throws IllegalArgumentException for an unmatched name and leaves
            // attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case configs:
                    configChoiceList.setConfigs((ConfigChoice[])
                        this._configs.fromXml(stream, context));
                result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            // With attribute null, the exception can only be from the name lookup, so it is
            // swallowed and reported below; failures while decoding configs are rethrown
            // unchanged.
            if (attribute != null) {
                throw e;
            }
            /* Unknown attribute name */
        }

        // Result is false only for an unknown name. For example, a child named foo gives "No
        // attribute foo in class ConfigChoiceList", so the method returns true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                " in class ConfigChoiceList");
        }

        return result;
    }
}
