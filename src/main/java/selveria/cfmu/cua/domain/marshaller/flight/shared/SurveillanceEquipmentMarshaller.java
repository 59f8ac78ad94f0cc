/*
 * Converts SurveillanceEquipment objects to and from a binary stream and an XML tree by giving
 * each of the eleven properties its own AttributeMarshaller. initialise() creates those delegates,
 * so it has to run before any marshall, unmarshall, toXml or fromXml call; until then every
 * attribute field is null. The binary path writes and reads the attributes in one fixed order and
 * stores no names. The XML path writes each non-null attribute as a child element named after its
 * Attributes constant, and reads the children back by name in any order. The protected unmarshall
 * and attributeFromXml fill an instance they are given, so a subclass can reuse them.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.EquipmentStatus;
import selveria.cfmu.cua.domain.flight.shared.SsrModeS;
import selveria.cfmu.cua.domain.flight.shared.SurveillanceEquipment;

public class SurveillanceEquipmentMarshaller
    extends
    ClassMarshaller
{
    /**
     * Singleton instance of the marshaller
     */
    public static final SurveillanceEquipmentMarshaller instance;
    static {
        // Created once when the class loads, with isAbstract and isFinal both false. This matches
        // unmarshall and fromXml below, which create a SurveillanceEquipment themselves rather
        // than refusing as an abstract marshaller does.
        instance = new SurveillanceEquipmentMarshaller(SurveillanceEquipment.class, false, false);
    }

    /**
     * <p>
     * Allows mapping between attribute names and indexes
     * </p>
     */
    public enum Attributes
    {
        /**
         * Each constant name is the XML element name that toXml writes and that attributeFromXml
         * parses with Attributes.valueOf, so renaming one changes the XML format. The binary order
         * is set by the statement order in marshall and unmarshall, not by these ordinals.
         */
        modeS,
        ssrModeA,
        ssrModeAAndC,
        adsB1900MHzOut,
        adsB1900MHzInOut,
        adsBUatOut,
        adsBUatInOut,
        adsBVdlMode4Out,
        adsBVdlMode4InOut,
        adsCFans1a,
        adsCAtn
    }

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={0}
     * </p>
     */
    public AttributeMarshaller<Attributes> _modeS;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={1}
     * </p>
     */
    public AttributeMarshaller<Attributes> _ssrModeA;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={2}
     * </p>
     */
    public AttributeMarshaller<Attributes> _ssrModeAAndC;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={3}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsB1900MHzOut;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={4}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsB1900MHzInOut;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={5}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsBUatOut;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={6}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsBUatInOut;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={7}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsBVdlMode4Out;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={8}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsBVdlMode4InOut;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={9}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsCFans1a;

    /**
     * <p>
     * attribute marshaller: readOnly={false}; ordinal={10}
     * </p>
     */
    public AttributeMarshaller<Attributes> _adsCAtn;

    /**
     * Protected constructor to prevent initialisation from outside the class
     * 
     * @param type the marshalled class
     * @param isAbstract whether the class is abstract or not
     * @param isFinal whether the class is final or not
     */
    protected SurveillanceEquipmentMarshaller(Class<?> type,
        boolean isAbstract,
        boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise()
    {
        // Runs the superclass setup first and then builds the per-attribute delegates, replacing
        // any built by an earlier call.
        super.initialise();

        // modeS holds an SsrModeS rather than a status, so it reuses the type marshaller exposed
        // by SsrModeSMarshaller instead of an enum wrapper.
        _modeS = new AttributeMarshaller<Attributes>(SsrModeSMarshaller.instance.getTypeMarshaller());
        // The other ten attributes all hold an EquipmentStatus. Each one gets its own
        // EnumTypeMarshaller wrapped around the shared EquipmentStatusMarshaller singleton.
        _ssrModeA =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _ssrModeAAndC =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsB1900MHzOut =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsB1900MHzInOut =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsBUatOut =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsBUatInOut =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsBVdlMode4Out =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsBVdlMode4InOut =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsCFans1a =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _adsCAtn =
            new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object p_object,
        BinaryMarshaller<?> p_stream,
        MarshallingContext p_context)
    {
        // The cast throws ClassCastException for any object that is not a SurveillanceEquipment. A
        // null passes the cast and then fails at the first getter.
        SurveillanceEquipment value = SurveillanceEquipment.class.cast(p_object);
        // Writes the eleven attributes in exactly this order, with nothing between them to mark
        // where one ends. unmarshall must read them in the same order. Adding, removing or
        // swapping a line here without the matching change there shifts every later value.
        _modeS.marshall(value.getModeS(), p_stream, p_context);
        _ssrModeA.marshall(value.getSsrModeA(), p_stream, p_context);
        _ssrModeAAndC.marshall(value.getSsrModeAAndC(), p_stream, p_context);
        _adsB1900MHzOut.marshall(value.getAdsB1900MHzOut(), p_stream, p_context);
        _adsB1900MHzInOut.marshall(value.getAdsB1900MHzInOut(), p_stream, p_context);
        _adsBUatOut.marshall(value.getAdsBUatOut(), p_stream, p_context);
        _adsBUatInOut.marshall(value.getAdsBUatInOut(), p_stream, p_context);
        _adsBVdlMode4Out.marshall(value.getAdsBVdlMode4Out(), p_stream, p_context);
        _adsBVdlMode4InOut.marshall(value.getAdsBVdlMode4InOut(), p_stream, p_context);
        _adsCFans1a.marshall(value.getAdsCFans1a(), p_stream, p_context);
        _adsCAtn.marshall(value.getAdsCAtn(), p_stream, p_context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    @Override
    public SurveillanceEquipment unmarshall(BinaryUnmarshaller<?> p_stream,
        UnmarshallingContext p_context)
    {
        // Creates the instance here and hands it to the protected overload. A subclass marshaller
        // can therefore create its own type and still reuse the field reading.
        SurveillanceEquipment value = new SurveillanceEquipment();
        unmarshall(value, p_stream, p_context);
        return value;
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
     */
    protected void unmarshall(SurveillanceEquipment p_value,
        BinaryUnmarshaller<?> p_stream,
        UnmarshallingContext p_context)
    {
        // Reads back in the order marshall wrote: modeS first, then ssrModeA through adsCAtn. Each
        // delegate returns Object, hence the casts; a value of another type fails with
        // ClassCastException.
        p_value.setModeS((SsrModeS) _modeS.unmarshall(p_stream, p_context));
        p_value.setSsrModeA((EquipmentStatus) _ssrModeA.unmarshall(p_stream, p_context));
        p_value.setSsrModeAAndC((EquipmentStatus) _ssrModeAAndC.unmarshall(p_stream, p_context));
        p_value.setAdsB1900MHzOut((EquipmentStatus) _adsB1900MHzOut.unmarshall(p_stream,
            p_context));
        p_value.setAdsB1900MHzInOut((EquipmentStatus) _adsB1900MHzInOut.unmarshall(p_stream,
            p_context));
        p_value.setAdsBUatOut((EquipmentStatus) _adsBUatOut.unmarshall(p_stream, p_context));
        p_value.setAdsBUatInOut((EquipmentStatus) _adsBUatInOut.unmarshall(p_stream, p_context));
        p_value.setAdsBVdlMode4Out((EquipmentStatus) _adsBVdlMode4Out.unmarshall(p_stream,
            p_context));
        p_value.setAdsBVdlMode4InOut((EquipmentStatus) _adsBVdlMode4InOut.unmarshall(p_stream,
            p_context));
        p_value.setAdsCFans1a((EquipmentStatus) _adsCFans1a.unmarshall(p_stream, p_context));
        p_value.setAdsCAtn((EquipmentStatus) _adsCAtn.unmarshall(p_stream, p_context));
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void toXml(Object p_object,
        XmlMarshaller p_stream,
        XmlMarshallingContext p_context)
    {
        SurveillanceEquipment value = SurveillanceEquipment.class.cast(p_object);
        // A null attribute produces no element at all, so the XML holds only the properties that
        // are set. When fromXml reads it back, those fields stay as a new SurveillanceEquipment
        // has them.
        if (null != value.getModeS()) {
            // The element name is the constant name. For example, ssrModeA opens a child element
            // ssrModeA, the delegate writes its content, and endNode closes it.
            p_stream.startNode(Attributes.modeS.name());
            _modeS.toXml(value.getModeS(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getSsrModeA()) {
            p_stream.startNode(Attributes.ssrModeA.name());
            _ssrModeA.toXml(value.getSsrModeA(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getSsrModeAAndC()) {
            p_stream.startNode(Attributes.ssrModeAAndC.name());
            _ssrModeAAndC.toXml(value.getSsrModeAAndC(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsB1900MHzOut()) {
            p_stream.startNode(Attributes.adsB1900MHzOut.name());
            _adsB1900MHzOut.toXml(value.getAdsB1900MHzOut(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsB1900MHzInOut()) {
            p_stream.startNode(Attributes.adsB1900MHzInOut.name());
            _adsB1900MHzInOut.toXml(value.getAdsB1900MHzInOut(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsBUatOut()) {
            p_stream.startNode(Attributes.adsBUatOut.name());
            _adsBUatOut.toXml(value.getAdsBUatOut(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsBUatInOut()) {
            p_stream.startNode(Attributes.adsBUatInOut.name());
            _adsBUatInOut.toXml(value.getAdsBUatInOut(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsBVdlMode4Out()) {
            p_stream.startNode(Attributes.adsBVdlMode4Out.name());
            _adsBVdlMode4Out.toXml(value.getAdsBVdlMode4Out(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsBVdlMode4InOut()) {
            p_stream.startNode(Attributes.adsBVdlMode4InOut.name());
            _adsBVdlMode4InOut.toXml(value.getAdsBVdlMode4InOut(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsCFans1a()) {
            p_stream.startNode(Attributes.adsCFans1a.name());
            _adsCFans1a.toXml(value.getAdsCFans1a(), p_stream, p_context);
            p_stream.endNode();
        }
        if (null != value.getAdsCAtn()) {
            p_stream.startNode(Attributes.adsCAtn.name());
            _adsCAtn.toXml(value.getAdsCAtn(), p_stream, p_context);
            p_stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public SurveillanceEquipment fromXml(XmlUnmarshaller p_stream,
        XmlUnmarshallingContext p_context)
    {
        // Walks every child element of the current node. moveDown enters a child so that
        // attributeFromXml sees its name, and moveUp returns to the parent before the next
        // hasMoreChildren check. Children may come in any order, and a repeated element calls its
        // setter again, so the last one wins.
        SurveillanceEquipment value = new SurveillanceEquipment();
        while (p_stream.hasMoreChildren()) {
            p_stream.moveDown();
            attributeFromXml(value, p_stream, p_context);
            p_stream.moveUp();
        }
        // The result holds only the attributes found among the children. An element with no
        // children gives an instance with every field as the constructor left it.
        return value;
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(SurveillanceEquipment p_value,
        XmlUnmarshaller p_stream,
        XmlUnmarshallingContext p_context)
    {
        // Returns true only when the element name matched a constant. The check at the end turns
        // every other case into an exception, so callers never see false.
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name, valueOf throws IllegalArgumentException while attribute is
            // still null; the catch below swallows it so that a clearer message can be thrown. For
            // example, an element foo leaves attribute null and result false, and the method
            // throws "No attribute foo in class SurveillanceEquipment".
            attribute = Attributes.valueOf(p_stream.getNodeName());
            switch (attribute) {
                case modeS:
                    p_value.setModeS((SsrModeS) _modeS.fromXml(p_stream, p_context));
                    result = true;
                    break;
                case ssrModeA:
                    p_value.setSsrModeA((EquipmentStatus) _ssrModeA.fromXml(p_stream, p_context));
                    result = true;
                    break;
                case ssrModeAAndC:
                    p_value.setSsrModeAAndC((EquipmentStatus) _ssrModeAAndC.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsB1900MHzOut:
                    p_value.setAdsB1900MHzOut((EquipmentStatus) _adsB1900MHzOut.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsB1900MHzInOut:
                    p_value.setAdsB1900MHzInOut((EquipmentStatus) _adsB1900MHzInOut.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsBUatOut:
                    p_value.setAdsBUatOut((EquipmentStatus) _adsBUatOut.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsBUatInOut:
                    p_value.setAdsBUatInOut((EquipmentStatus) _adsBUatInOut.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsBVdlMode4Out:
                    p_value.setAdsBVdlMode4Out((EquipmentStatus) _adsBVdlMode4Out.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsBVdlMode4InOut:
                    p_value.setAdsBVdlMode4InOut((EquipmentStatus) _adsBVdlMode4InOut.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsCFans1a:
                    p_value.setAdsCFans1a((EquipmentStatus) _adsCFans1a.fromXml(p_stream,
                        p_context));
                    result = true;
                    break;
                case adsCAtn:
                    p_value.setAdsCAtn((EquipmentStatus) _adsCAtn.fromXml(p_stream, p_context));
                    result = true;
                    break;
                // Every current constant has a case, so no name reaches this branch. A constant
                // added to Attributes without a case would land here and then hit the exception
                // below.
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the IllegalArgumentException came
            // from the nested delegate's fromXml. It is therefore rethrown unchanged, keeping the
            // delegate's own message.
            if (attribute != null) {
                throw e;
            }
        }
        if (!(result)) {
            throw new IllegalArgumentException("No attribute " + p_stream.getNodeName()
                + " in class SurveillanceEquipment");
        }
        return result;
    }
}
