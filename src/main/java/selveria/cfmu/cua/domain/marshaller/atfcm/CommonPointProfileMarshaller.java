/*
 * Converts CommonPointProfile objects to and from binary and XML form, handling their one
 * attribute, the array of ArchivedPointProfileElementForAru elements. The array marshaller that
 * does the work is created in initialise, so that call must come before any conversion on the
 * shared instance. The binary methods hand the array straight to that marshaller in both
 * directions. The XML methods wrap it in a child node named after the enum constant, and
 * attributeFromXml turns each child back into a setter call by matching its name.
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
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileElementForAru;
import selveria.cfmu.cua.domain.atfcm.CommonPointProfile;

/**
 * CommonPointProfile Marshaller.
 */
public class CommonPointProfileMarshaller extends ClassMarshaller {

    /**
     * Shared instance for CommonPointProfile, passed to the superclass as neither abstract nor
     * final.
     */
    public static final CommonPointProfileMarshaller instance = new CommonPointProfileMarshaller(CommonPointProfile.class, false, false);

    /**
     * Null until initialise runs; every conversion method relies on it being set.
     */
    public AttributeMarshaller<Attributes> _elements;

    /**
     * The constant name is the XML node name in both directions, through name() when writing and
     * valueOf when reading, so renaming it changes the XML format.
     */
    public static enum Attributes {
        elements
    }

    /** Constructor */
    protected CommonPointProfileMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Superclass setup runs before the attribute marshaller is created.
        super.initialise();

        // The element type marshaller is wrapped in an ArrayTypeMarshaller so that the whole
        // element array counts as a single attribute value.
        this._elements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ArchivedPointProfileElementForAruMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
     *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException for an object of another type.
        CommonPointProfile commonPointProfile = CommonPointProfile.class.cast(obj);

        // Binary output has no attribute names, so this write must stay aligned with the read in
        // the protected unmarshall; a null array is still passed, and its encoding is left to the
        // attribute marshaller.
        this._elements.marshall(commonPointProfile.getElements(), stream, context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public CommonPointProfile unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A new profile is built and filled by the protected overload, which a subclass can call
        // to fill an instance of its own.
        CommonPointProfile commonPointProfile = new CommonPointProfile();

        unmarshall(commonPointProfile, stream, context);

        return commonPointProfile;
    }

    /**
     * Unmarshalls the attributes of an object of type CommonPointProfile
     * 
     * @param commonPointProfile the object of type CommonPointProfile to fill
     * @param stream the UnmarshallingStream
     * @param context the UnmarshallingContext
     */
    protected void unmarshall(final CommonPointProfile commonPointProfile, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The untyped result from the attribute marshaller is cast to the element array type
        // before being set.
        commonPointProfile.setElements((ArchivedPointProfileElementForAru[])
            this._elements.unmarshall(stream, context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        CommonPointProfile commonPointProfile = CommonPointProfile.class.cast(obj);

        // A null array is skipped entirely, so reading the resulting XML never calls setElements.
        if (commonPointProfile.getElements()!=null) {
            stream.startNode(Attributes.elements.name());
            this._elements.toXml(commonPointProfile.getElements(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public CommonPointProfile fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context){
        CommonPointProfile commonPointProfile = new CommonPointProfile();

        // Each child is entered, decoded and left; the moveUp after every moveDown keeps
        // hasMoreChildren looking at siblings. A duplicated child overwrites the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(commonPointProfile, stream, context);

            stream.moveUp();
        }

        return commonPointProfile;
    }

    /**
     * Unmarshalls the attribute named by the current node
     * and sets it on the object of type CommonPointProfile
     * 
     * @param commonPointProfile the object of type CommonPointProfile
     * @param stream the XmlUnmarshaller
     * @param context the XmlUnmarshallingContext
     *
     * @return true if an attribute was unmarshalled
     * @throws IllegalArgumentException if the node names no known attribute
     */
    protected boolean attributeFromXml(final CommonPointProfile commonPointProfile, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        Attributes attribute = null;
        boolean result = false;

        try {
            // Enum.valueOf throws IllegalArgumentException for an unmatched name and leaves
            // attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case elements:
                    commonPointProfile.setElements((ArchivedPointProfileElementForAru[])
                        this._elements.fromXml(stream, context));
                result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            // With attribute still null, the exception came from the name lookup and is replaced
            // by the message below; a failure inside a known attribute's decoding propagates
            // unchanged.
            if (attribute != null) {
                throw e;
            }
            /* Unknown attribute name */
        }

        // Only an unknown name leaves result false. For example, a child named foo gives "No
        // attribute foo in class CommonPointProfile", so the method returns true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                " in class CommonPointProfile");
        }

        return result;
    }
}
