/*
 * Converts CommonAirspaceProfile objects to and from a binary stream and an XML tree, handling
 * their one attribute, the array of ArchivedAirspaceProfileElementForAru elements. Every
 * conversion delegates to an attribute marshaller that only initialise creates, so initialise must
 * have run on the shared instance before marshall, unmarshall, toXml or fromXml. Binary writing
 * and reading pass the array straight through that marshaller with no name attached. XML writing
 * wraps the array in a child node named after the enum constant, and XML reading walks the
 * children and dispatches each by its name through attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.ArchivedAirspaceProfileElementForAru;
import selveria.cfmu.cua.domain.atfcm.CommonAirspaceProfile;

/**
 * CommonAirspaceProfile Marshaller.
 */
public class CommonAirspaceProfileMarshaller extends ClassMarshaller {

    /**
     * Shared instance for CommonAirspaceProfile, passed to the superclass as neither abstract nor
     * final.
     */
    public static final CommonAirspaceProfileMarshaller instance = new CommonAirspaceProfileMarshaller(CommonAirspaceProfile.class, false, false);

    /**
     * Stays null until initialise runs; every conversion method below dereferences it.
     */
    public AttributeMarshaller<Attributes> _elements;

    /**
     * Each constant name doubles as the XML child node name: toXml writes it through name() and
     * attributeFromXml matches it through valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        elements
    }

    /** Constructor */
    protected CommonAirspaceProfileMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Superclass setup runs before the attribute marshaller is built.
        super.initialise();

        // Wrapping the element type marshaller in an ArrayTypeMarshaller lets the whole element
        // array be handled as one attribute value.
        this._elements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ArchivedAirspaceProfileElementForAruMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
     *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException when obj is of another type.
        CommonAirspaceProfile commonAirspaceProfile = CommonAirspaceProfile.class.cast(obj);

        // The binary form carries no attribute names, so this write must stay in step with the
        // read in the protected unmarshall below; the array is handed over even when null, and its
        // encoding is left to the attribute marshaller.
        this._elements.marshall(commonAirspaceProfile.getElements(), stream, context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public CommonAirspaceProfile unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A new profile is created and then filled by the protected overload, which a subclass can
        // call to fill an instance of its own.
        CommonAirspaceProfile commonAirspaceProfile = new CommonAirspaceProfile();

        unmarshall(commonAirspaceProfile, stream, context);

        return commonAirspaceProfile;
    }

    /**
     * Unmarshalls the attributes of an object of type CommonAirspaceProfile
     * 
     * @param commonAirspaceProfile the object of type CommonAirspaceProfile to fill
     * @param stream the UnmarshallingStream
     * @param context the UnmarshallingContext
     */
    protected void unmarshall(final CommonAirspaceProfile commonAirspaceProfile, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The attribute marshaller returns an untyped value, so it is cast back to the element
        // array type before being set.
        commonAirspaceProfile.setElements((ArchivedAirspaceProfileElementForAru[])
            this._elements.unmarshall(stream, context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        CommonAirspaceProfile commonAirspaceProfile = CommonAirspaceProfile.class.cast(obj);

        // A null array writes no node at all; on reading, the missing node means setElements is
        // never called on the new object.
        if (commonAirspaceProfile.getElements()!=null) {
            stream.startNode(Attributes.elements.name());
            this._elements.toXml(commonAirspaceProfile.getElements(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public CommonAirspaceProfile fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context){
        CommonAirspaceProfile commonAirspaceProfile = new CommonAirspaceProfile();

        // Each child is entered, decoded as one attribute and left again; moveUp must follow every
        // moveDown so that the next hasMoreChildren test sees the siblings. A repeated child calls
        // the setter again, so the last one wins.
        while(stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(commonAirspaceProfile, stream, context);

            stream.moveUp();
        }

        return commonAirspaceProfile;
    }

    /**
     * Unmarshalls the attribute named by the current node
     * and sets it on the object of type CommonAirspaceProfile
     * 
     * @param commonAirspaceProfile the object of type CommonAirspaceProfile
     * @param stream the XmlUnmarshaller
     * @param context the XmlUnmarshallingContext
     *
     * @return true if an attribute was unmarshalled
     * @throws IllegalArgumentException if the node names no known attribute
     */
    protected boolean attributeFromXml(final CommonAirspaceProfile commonAirspaceProfile, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        Attributes attribute = null;
        boolean result = false;

        try {
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant,
            // which leaves attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case elements:
                    commonAirspaceProfile.setElements((ArchivedAirspaceProfileElementForAru[])
                        this._elements.fromXml(stream, context));
                result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            // A null attribute means the exception came from the name lookup, so it is swallowed
            // here and replaced below; an exception raised while decoding a known attribute is
            // rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
            /* Unknown attribute name */
        }

        // Result is false only for an unknown name. For example, a child named foo produces "No
        // attribute foo in class CommonAirspaceProfile", so the method either returns true or
        // throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                " in class CommonAirspaceProfile");
        }

        return result;
    }
}
