/*
 * Converts CommonRestrictionProfile objects to and from binary and XML form, handling their one
 * attribute, an array of RestrictionProfileElement values. The array marshaller behind every
 * conversion is created in initialise, so initialise must run on the shared instance before
 * marshall, unmarshall, toXml or fromXml. The binary methods pass the array through that
 * marshaller unnamed. The XML methods write it under a child node named restrictionProfileElements
 * and, when reading, route each child by name through attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.CommonRestrictionProfile;
import selveria.cfmu.cua.domain.atfcm.RestrictionProfileElement;

/**
 * CommonRestrictionProfile Marshaller.
 */
public class CommonRestrictionProfileMarshaller extends ClassMarshaller {

    /**
     * Shared instance for CommonRestrictionProfile, passed to the superclass as neither abstract
     * nor final.
     */
    public static final CommonRestrictionProfileMarshaller instance = new CommonRestrictionProfileMarshaller(CommonRestrictionProfile.class, false, false);

    /**
     * Null until initialise runs; every conversion method dereferences it.
     */
    public AttributeMarshaller<Attributes> _restrictionProfileElements;

    /**
     * The constant name serves as the XML node name, written through name() and matched through
     * valueOf, so renaming it alters the XML format.
     */
    public static enum Attributes {
        restrictionProfileElements
    }

    /** Constructor */
    protected CommonRestrictionProfileMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Superclass setup runs before this class's attribute marshaller is built.
        super.initialise();

        // Wrapping the RestrictionProfileElement type marshaller in an ArrayTypeMarshaller makes
        // the whole array one attribute value.
        this._restrictionProfileElements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RestrictionProfileElementMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
     *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException when obj has another type.
        CommonRestrictionProfile commonRestrictionProfile = CommonRestrictionProfile.class.cast(obj);

        // Nothing in the binary form names the attribute, so this write and the read in the
        // protected unmarshall must remain in the same order; a null array is still handed to the
        // attribute marshaller to encode.
        this._restrictionProfileElements.marshall(commonRestrictionProfile.getRestrictionProfileElements(), stream, context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public CommonRestrictionProfile unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A new profile is created and populated by the protected overload, which a subclass can
        // call to populate an instance of its own.
        CommonRestrictionProfile commonRestrictionProfile = new CommonRestrictionProfile();

        unmarshall(commonRestrictionProfile, stream, context);

        return commonRestrictionProfile;
    }

    /**
     * Unmarshalls the attributes of an object of type CommonRestrictionProfile
     * 
     * @param commonRestrictionProfile the object of type CommonRestrictionProfile to fill
     * @param stream the UnmarshallingStream
     * @param context the UnmarshallingContext
     */
    protected void unmarshall(final CommonRestrictionProfile commonRestrictionProfile, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The attribute marshaller's untyped result is cast back to RestrictionProfileElement[]
        // before being set.
        commonRestrictionProfile.setRestrictionProfileElements((RestrictionProfileElement[])
            this._restrictionProfileElements.unmarshall(stream, context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        CommonRestrictionProfile commonRestrictionProfile = CommonRestrictionProfile.class.cast(obj);

        // No node is written for a null array, so a profile read back from this XML never has its
        // setter called for this attribute.
        if (commonRestrictionProfile.getRestrictionProfileElements()!=null) {
            stream.startNode(Attributes.restrictionProfileElements.name());
            this._restrictionProfileElements.toXml(commonRestrictionProfile.getRestrictionProfileElements(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public CommonRestrictionProfile fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context){
        CommonRestrictionProfile commonRestrictionProfile = new CommonRestrictionProfile();

        // Each child is entered, decoded as one attribute and left; pairing moveUp with every
        // moveDown keeps the loop on sibling nodes. A repeated child replaces the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(commonRestrictionProfile, stream, context);

            stream.moveUp();
        }

        return commonRestrictionProfile;
    }

    /**
     * Unmarshalls the attribute named by the current node
     * and sets it on the object of type CommonRestrictionProfile
     * 
     * @param commonRestrictionProfile the object of type CommonRestrictionProfile
     * @param stream the XmlUnmarshaller
     * @param context the XmlUnmarshallingContext
     *
     * @return true if an attribute was unmarshalled
     * @throws IllegalArgumentException if the node names no known attribute
     */
    protected boolean attributeFromXml(final CommonRestrictionProfile commonRestrictionProfile, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        Attributes attribute = null;
        boolean result = false;

        try {
            // Enum.valueOf throws IllegalArgumentException when no constant has this name, and
            // attribute then stays null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case restrictionProfileElements:
                    commonRestrictionProfile.setRestrictionProfileElements((RestrictionProfileElement[])
                        this._restrictionProfileElements.fromXml(stream, context));
                result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            // A null attribute shows that the failure was the name lookup, so it is dropped here
            // and reported below; errors from decoding a known attribute are rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            /* Unknown attribute name */
        }

        // Result stays false only for an unknown name. For example, a child named foo yields "No
        // attribute foo in class CommonRestrictionProfile", so any normal return is true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                " in class CommonRestrictionProfile");
        }

        return result;
    }
}
