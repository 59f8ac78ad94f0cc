/*
 * Converts CommonPointProfileElementForLatLongProfile objects to and from binary and XML form
 * through two attribute marshallers: one for the DateAndHms timeOver value and one for the
 * StatusYesNo isVisible value. Both marshallers are created only in initialise, so it must run on
 * the shared instance before any conversion. The binary path writes and reads the two attributes
 * in a fixed order, timeOver then isVisible, with no names between them. The XML path emits a
 * named child node for each non-null attribute and reads children in any order, dispatching on the
 * node name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.CommonPointProfileElementForLatLongProfile;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * CommonPointProfileElementForLatLongProfile Marshaller.
 */
public class CommonPointProfileElementForLatLongProfileMarshaller extends ClassMarshaller {

    /**
     * Shared instance for CommonPointProfileElementForLatLongProfile, passed to the superclass as
     * neither abstract nor final.
     */
    public static final CommonPointProfileElementForLatLongProfileMarshaller instance = new CommonPointProfileElementForLatLongProfileMarshaller(CommonPointProfileElementForLatLongProfile.class, false, false);

    /**
     * Null until initialise runs; delegates to the DateAndHms type marshaller.
     */
    public AttributeMarshaller<Attributes> _timeOver;
    /**
     * Null until initialise runs; handles the StatusYesNo value as an enum.
     */
    public AttributeMarshaller<Attributes> _isVisible;

    /**
     * The constant names are the XML child node names, written through name() in toXml and looked
     * up through valueOf in attributeFromXml, so a rename changes the XML format.
     */
    public static enum Attributes {
        timeOver, isVisible
    }

    /** Constructor */
    protected CommonPointProfileElementForLatLongProfileMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Superclass setup runs first, then each attribute gets the marshaller of its value type.
        super.initialise();

        this._timeOver = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        // EnumTypeMarshaller wraps the StatusYesNo marshaller so that the enum value passes
        // through the same AttributeMarshaller interface as timeOver.
        this._isVisible = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
     *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException when obj is of another type.
        CommonPointProfileElementForLatLongProfile commonPointProfileElementForLatLongProfile = CommonPointProfileElementForLatLongProfile.class.cast(obj);

        // No names are written in binary, so this order must match the reads in the protected
        // unmarshall; swapping the two lines in only one place would make each read decode the
        // other attribute's data.
        this._timeOver.marshall(commonPointProfileElementForLatLongProfile.getTimeOver(), stream, context);
        this._isVisible.marshall(commonPointProfileElementForLatLongProfile.getIsVisible(), stream, context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public CommonPointProfileElementForLatLongProfile unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A new element is created and then filled by the protected overload, which a subclass can
        // call to fill an instance of its own.
        CommonPointProfileElementForLatLongProfile commonPointProfileElementForLatLongProfile = new CommonPointProfileElementForLatLongProfile();

        unmarshall(commonPointProfileElementForLatLongProfile, stream, context);

        return commonPointProfileElementForLatLongProfile;
    }

    /**
     * Unmarshalls the attributes of an object of type CommonPointProfileElementForLatLongProfile
     * 
     * @param commonPointProfileElementForLatLongProfile the object of type CommonPointProfileElementForLatLongProfile to fill
     * @param stream the UnmarshallingStream
     * @param context the UnmarshallingContext
     */
    protected void unmarshall(final CommonPointProfileElementForLatLongProfile commonPointProfileElementForLatLongProfile, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads follow the same order as marshall, timeOver first, and each untyped result is cast
        // back to its attribute type.
        commonPointProfileElementForLatLongProfile.setTimeOver((DateAndHms)
            this._timeOver.unmarshall(stream, context));
        commonPointProfileElementForLatLongProfile.setIsVisible((StatusYesNo)
            this._isVisible.unmarshall(stream, context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        CommonPointProfileElementForLatLongProfile commonPointProfileElementForLatLongProfile = CommonPointProfileElementForLatLongProfile.class.cast(obj);

        // Each attribute gets a node only when it is non-null. For example, an element with
        // timeOver set and isVisible null produces just a timeOver child, and on reading
        // setIsVisible is never called.
        if (commonPointProfileElementForLatLongProfile.getTimeOver()!=null) {
            stream.startNode(Attributes.timeOver.name());
            this._timeOver.toXml(commonPointProfileElementForLatLongProfile.getTimeOver(), stream, context);
            stream.endNode();
        }
        if (commonPointProfileElementForLatLongProfile.getIsVisible()!=null) {
            stream.startNode(Attributes.isVisible.name());
            this._isVisible.toXml(commonPointProfileElementForLatLongProfile.getIsVisible(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
     *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public CommonPointProfileElementForLatLongProfile fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context){
        CommonPointProfileElementForLatLongProfile commonPointProfileElementForLatLongProfile = new CommonPointProfileElementForLatLongProfile();

        // Because each child is dispatched by name, the children may come in any order; a repeated
        // child calls its setter again, and the last one wins. moveUp must pair with every
        // moveDown so that the loop keeps iterating over siblings.
        while(stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(commonPointProfileElementForLatLongProfile, stream, context);

            stream.moveUp();
        }

        return commonPointProfileElementForLatLongProfile;
    }

    /**
     * Unmarshalls the attribute named by the current node
     * and sets it on the object of type CommonPointProfileElementForLatLongProfile
     * 
     * @param commonPointProfileElementForLatLongProfile the object of type CommonPointProfileElementForLatLongProfile
     * @param stream the XmlUnmarshaller
     * @param context the XmlUnmarshallingContext
     *
     * @return true if an attribute was unmarshalled
     * @throws IllegalArgumentException if the node names no known attribute
     */
    protected boolean attributeFromXml(final CommonPointProfileElementForLatLongProfile commonPointProfileElementForLatLongProfile, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        Attributes attribute = null;
        boolean result = false;

        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and leaves
            // attribute null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case timeOver:
                    commonPointProfileElementForLatLongProfile.setTimeOver((DateAndHms)
                        this._timeOver.fromXml(stream, context));
                result = true;
                    break;
                case isVisible:
                    commonPointProfileElementForLatLongProfile.setIsVisible((StatusYesNo)
                        this._isVisible.fromXml(stream, context));
                result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            // A null attribute means only the name lookup failed, so the exception is swallowed
            // and reported below; an exception raised while decoding a known attribute is rethrown
            // as is.
            if (attribute != null) {
                throw e;
            }
            /* Unknown attribute name */
        }

        // Result is false only when the name matched no constant. For example, a child named foo
        // yields "No attribute foo in class CommonPointProfileElementForLatLongProfile", so a
        // normal return is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                " in class CommonPointProfileElementForLatLongProfile");
        }

        return result;
    }
}
