/*
 * Converts CostModifier objects to and from a binary stream and an XML tree. initialise builds one
 * attribute marshaller per field, and the binary methods and the array and enum parts of the XML
 * methods use those fields, so initialise must run before them. In binary form, the six arrays
 * come first in a fixed order. Then come four optional ints, each preceded by a presence flag, and
 * last the enum; unmarshall reads back in exactly that order. In XML, each field that is set
 * becomes a child node named after its Attributes constant, and fromXml walks the children,
 * handing each to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CostModifier;
import selveria.cfmu.cua.domain.atfcm.ShiftOverloadTechnique;
import selveria.cfmu.cua.domain.atfcm.VirtualConfigurationIdFilter;

/**
 * Class marshaller for CostModifier.
 *
 */
public class CostModifierMarshaller extends ClassMarshaller {
    /**
     * Shared instance of the class marshaller.
     */
    static public final CostModifierMarshaller instance = new CostModifierMarshaller(CostModifier.class, false, false);

    /**
     * Protected constructor.
     *
     * @param type       marshalled class
     * @param isAbstract false if objects of this class can be instantiated
     * @param isFinal    false if sub-classes can be inherited
     */
    protected CostModifierMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The shared instance passes false for both flags, so CostModifier objects are created
        // directly by the unmarshall and fromXml methods below.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the class marshaller.
     */
    public void initialise() {
        // Base setup runs first; the eleven attribute marshaller fields stay null until the
        // assignments below run, and marshall, unmarshall, toXml and fromXml dereference them.
        super.initialise();
        // Both config arrays take their element marshaller from the shared
        // VirtualConfigurationIdFilterMarshaller instance at initialise time, so its type
        // marshaller is fetched once here rather than on every call.
        _forbiddenConfigs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(VirtualConfigurationIdFilterMarshaller.instance.
                getTypeMarshaller()));
        _forcedConfigs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(VirtualConfigurationIdFilterMarshaller.instance.
                getTypeMarshaller()));
        // The four sector and ActTv lists are plain String arrays sharing the string element
        // marshaller.
        _forbiddenSectors = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _forcedSectors = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _forbiddenActTvs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _forcedActTvs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // These four int marshallers serve only the binary path; toXml and attributeFromXml call
        // IntTypeMarshaller.instance directly for the same fields.
        _minNrIntervalForSmoothing = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _minSectors = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _maxSectors = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _trafficSecurityFactor = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // The enum field is wrapped in an EnumTypeMarshaller built around the
        // ShiftOverloadTechnique class marshaller.
        _shiftOverloadTechnique = new AttributeMarshaller<Attributes>(new
                EnumTypeMarshaller(ShiftOverloadTechniqueMarshaller.instance));
    }

    /**
     * Marshall an object.
     *
     * @param o       object to marshall, non null
     * @param stream  stream to write the bytes to.
     * @param context context information, non null
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException if o is neither a CostModifier nor a subclass of
        // it; o must be non null, or the first getter call fails.
        CostModifier value = CostModifier.class.cast(o);
        // The write order below is the binary format itself: unmarshall reads the same fields in
        // the same order. Adding, removing or reordering one here without the matching change
        // there shifts every later read.
        _forbiddenConfigs.marshall(value.getForbiddenConfigs(), stream, context);
        _forcedConfigs.marshall(value.getForcedConfigs(), stream, context);
        _forbiddenSectors.marshall(value.getForbiddenSectors(), stream, context);
        _forcedSectors.marshall(value.getForcedSectors(), stream, context);
        _forbiddenActTvs.marshall(value.getForbiddenActTvs(), stream, context);
        _forcedActTvs.marshall(value.getForcedActTvs(), stream, context);
        {
            // The int fields track "unset" through an isXxxNull check instead of a null reference,
            // so a boolean flag is written first and the int only when set. Example:
            // minNrIntervalForSmoothing unset and minSectors 3 gives false, then true, 3.
            boolean minNrIntervalForSmoothingSet = !value.isMinNrIntervalForSmoothingNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(minNrIntervalForSmoothingSet, stream, context);
            if (minNrIntervalForSmoothingSet)
                _minNrIntervalForSmoothing.marshall(value.getMinNrIntervalForSmoothing(), stream, context);
        }
        {
            // Same flag-then-value pattern; an unset minSectors costs only the flag.
            boolean minSectorsSet = !value.isMinSectorsNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(minSectorsSet, stream, context);
            if (minSectorsSet)
                _minSectors.marshall(value.getMinSectors(), stream, context);
        }
        {
            // Same flag-then-value pattern for maxSectors.
            boolean maxSectorsSet = !value.isMaxSectorsNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(maxSectorsSet, stream, context);
            if (maxSectorsSet)
                _maxSectors.marshall(value.getMaxSectors(), stream, context);
        }
        {
            // Same flag-then-value pattern for trafficSecurityFactor.
            boolean trafficSecurityFactorSet = !value.isTrafficSecurityFactorNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(trafficSecurityFactorSet, stream, context);
            if (trafficSecurityFactorSet)
                _trafficSecurityFactor.marshall(value.getTrafficSecurityFactor(), stream, context);
        }
        // The enum is written without a presence flag of its own, unlike the four ints above.
        _shiftOverloadTechnique.marshall(value.getShiftOverloadTechnique(), stream, context);
    }

    /**
     * Unmarshall an object from a stream of bytes.
     *
     * @param stream  stream to read from
     * @param context context information, non null
     * @return unmarshalled object
     */
    public CostModifier unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the instance here and filling it in the protected overload lets a subclass
        // marshaller create its own subtype and reuse the field reading, as
        // CountDemandAllMarshaller does with its parent.
        CostModifier value = new CostModifier();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an object from a stream of bytes.
     *
     * @param value   object to initialise
     * @param stream  stream to read from
     * @param context context information, non null
     */
    protected void unmarshall(CostModifier value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Each cast matches the element type given to the array marshaller in initialise. A wrong
        // element marshaller would surface here as a ClassCastException.
        value.setForbiddenConfigs((VirtualConfigurationIdFilter[]) _forbiddenConfigs.unmarshall(stream, context));
        value.setForcedConfigs((VirtualConfigurationIdFilter[]) _forcedConfigs.unmarshall(stream, context));
        value.setForbiddenSectors((String[]) _forbiddenSectors.unmarshall(stream, context));
        value.setForcedSectors((String[]) _forcedSectors.unmarshall(stream, context));
        value.setForbiddenActTvs((String[]) _forbiddenActTvs.unmarshall(stream, context));
        value.setForcedActTvs((String[]) _forcedActTvs.unmarshall(stream, context));
        {
            // When the flag is false, no int follows in the stream and the setter is skipped, so
            // the field keeps whatever state a fresh CostModifier has.
            boolean minNrIntervalForSmoothingSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (minNrIntervalForSmoothingSet)
                value.setMinNrIntervalForSmoothing(_minNrIntervalForSmoothing.unmarshallInt(stream, context));
        }
        {
            // Same flag-then-value read; it must follow minNrIntervalForSmoothing to match the
            // write order.
            boolean minSectorsSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (minSectorsSet)
                value.setMinSectors(_minSectors.unmarshallInt(stream, context));
        }
        {
            // Same flag-then-value read for maxSectors.
            boolean maxSectorsSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (maxSectorsSet)
                value.setMaxSectors(_maxSectors.unmarshallInt(stream, context));
        }
        {
            // Same flag-then-value read for trafficSecurityFactor, which is the last optional int
            // before the enum.
            boolean trafficSecurityFactorSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (trafficSecurityFactorSet)
                value.setTrafficSecurityFactor(_trafficSecurityFactor.unmarshallInt(stream, context));
        }
        // The enum is read last because marshall writes it last.
        value.setShiftOverloadTechnique((ShiftOverloadTechnique) _shiftOverloadTechnique.unmarshall(stream, context));
    }

    /**
     * Create XML information to represent the object.
     *
     * @param o       object to represent in XML
     * @param stream  stream to represent it
     * @param context context information, non null
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Unlike the binary form, XML omits unset fields entirely instead of writing a flag, so a
        // missing node on read simply leaves that field untouched.
        CostModifier value = CostModifier.class.cast(o);
        // Each node is opened, filled by the field's marshaller and closed in that order. A
        // missing endNode would nest every later field inside this one.
        if (value.getForbiddenConfigs() != null) {
            stream.startNode(Attributes.forbiddenConfigs.name());
            _forbiddenConfigs.toXml(value.getForbiddenConfigs(), stream, context);
            stream.endNode();
        }
        if (value.getForcedConfigs() != null) {
            stream.startNode(Attributes.forcedConfigs.name());
            _forcedConfigs.toXml(value.getForcedConfigs(), stream, context);
            stream.endNode();
        }
        if (value.getForbiddenSectors() != null) {
            stream.startNode(Attributes.forbiddenSectors.name());
            _forbiddenSectors.toXml(value.getForbiddenSectors(), stream, context);
            stream.endNode();
        }
        if (value.getForcedSectors() != null) {
            stream.startNode(Attributes.forcedSectors.name());
            _forcedSectors.toXml(value.getForcedSectors(), stream, context);
            stream.endNode();
        }
        if (value.getForbiddenActTvs() != null) {
            stream.startNode(Attributes.forbiddenActTvs.name());
            _forbiddenActTvs.toXml(value.getForbiddenActTvs(), stream, context);
            stream.endNode();
        }
        if (value.getForcedActTvs() != null) {
            stream.startNode(Attributes.forcedActTvs.name());
            _forcedActTvs.toXml(value.getForcedActTvs(), stream, context);
            stream.endNode();
        }
        // The int fields are tested with isXxxNull rather than a null check. The value is written
        // through IntTypeMarshaller.instance, and the same false argument is passed when it is
        // read back in attributeFromXml.
        if (!value.isMinNrIntervalForSmoothingNull()) {
            stream.startNode(Attributes.minNrIntervalForSmoothing.name());
            IntTypeMarshaller.instance.toXml(value.getMinNrIntervalForSmoothing(), false, stream, context);
            stream.endNode();
        }
        // Same pattern for minSectors.
        if (!value.isMinSectorsNull()) {
            stream.startNode(Attributes.minSectors.name());
            IntTypeMarshaller.instance.toXml(value.getMinSectors(), false, stream, context);
            stream.endNode();
        }
        // Same pattern for maxSectors.
        if (!value.isMaxSectorsNull()) {
            stream.startNode(Attributes.maxSectors.name());
            IntTypeMarshaller.instance.toXml(value.getMaxSectors(), false, stream, context);
            stream.endNode();
        }
        // Same pattern for trafficSecurityFactor.
        if (!value.isTrafficSecurityFactorNull()) {
            stream.startNode(Attributes.trafficSecurityFactor.name());
            IntTypeMarshaller.instance.toXml(value.getTrafficSecurityFactor(), false, stream, context);
            stream.endNode();
        }
        // The enum is omitted from XML when null, although the binary form writes it
        // unconditionally.
        if (value.getShiftOverloadTechnique() != null) {
            stream.startNode(Attributes.shiftOverloadTechnique.name());
            _shiftOverloadTechnique.toXml(value.getShiftOverloadTechnique(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Create an object from XML information.
     *
     * @param stream  stream holding the XML information to translate
     * @param context context information, non null
     * @return unmarshalled object
     */
    public CostModifier fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children may come in any order. A repeated node calls its setter again, so the last
        // occurrence wins, and any unknown node throws and aborts the whole object.
        CostModifier value = new CostModifier();
        while (stream.hasMoreChildren()) {
            // moveDown and moveUp must stay paired around each child so that hasMoreChildren keeps
            // iterating over this node's children.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Process an XML attribute.
     *
     * @param value   current value under construction
     * @param stream  stream holding the XML information to translate
     * @param context context information, non null
     * @return true if the attribute has been processed.
     */
    protected boolean attributeFromXml(CostModifier value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result becomes true only inside a matched case, and attribute stays null until valueOf
        // succeeds; the catch block depends on that.
        boolean result = false;
        Attributes attribute = null;
        try {
            // The node name must match an Attributes constant exactly, including case. For an
            // unknown name, valueOf throws IllegalArgumentException, which is caught so the error
            // below, naming the node, is raised instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every Attributes constant has a case, so any name that gets past valueOf sets result
            // to true.
            switch (attribute) {
                case forbiddenConfigs:
                    // The cast must agree with the array marshaller built for this field in
                    // initialise.
                    value.setForbiddenConfigs((VirtualConfigurationIdFilter[]) _forbiddenConfigs.fromXml(stream, context));
                    result = true;
                    break;
                case forcedConfigs:
                    value.setForcedConfigs((VirtualConfigurationIdFilter[]) _forcedConfigs.fromXml(stream, context));
                    result = true;
                    break;
                case forbiddenSectors:
                    value.setForbiddenSectors((String[]) _forbiddenSectors.fromXml(stream, context));
                    result = true;
                    break;
                case forcedSectors:
                    value.setForcedSectors((String[]) _forcedSectors.fromXml(stream, context));
                    result = true;
                    break;
                case forbiddenActTvs:
                    value.setForbiddenActTvs((String[]) _forbiddenActTvs.fromXml(stream, context));
                    result = true;
                    break;
                case forcedActTvs:
                    value.setForcedActTvs((String[]) _forcedActTvs.fromXml(stream, context));
                    result = true;
                    break;
                case minNrIntervalForSmoothing:
                    // The int fields bypass their AttributeMarshaller here and read through
                    // IntTypeMarshaller.instance directly, matching toXml.
                    value.setMinNrIntervalForSmoothing(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case minSectors:
                    value.setMinSectors(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case maxSectors:
                    value.setMaxSectors(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case trafficSecurityFactor:
                    value.setTrafficSecurityFactor(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case shiftOverloadTechnique:
                    // The enum is read through the same EnumTypeMarshaller used by toXml.
                    value.setShiftOverloadTechnique((ShiftOverloadTechnique) _shiftOverloadTechnique.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException unused) {
            // A non-null attribute means the name was valid and the exception came from a field's
            // own fromXml, so the original is rethrown. A null attribute means valueOf rejected
            // the name, which falls through to the clearer error below.
            if (attribute != null) {
                throw unused;
            }
        }
        // Only an unknown name reaches here with result false. Example: a node named "MinSectors"
        // fails valueOf, which is case-sensitive, and produces "No attribute MinSectors in class
        // CostModifier". So the method returns true whenever it returns at all.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CostModifier");
        return result;
    }

    /**
     * Enumeration of attribute names.
     */
    public enum Attributes {forbiddenConfigs, forcedConfigs, forbiddenSectors, forcedSectors, forbiddenActTvs, forcedActTvs, minNrIntervalForSmoothing,
        /**
         * The constant names double as XML node names, both written by toXml and matched by
         * valueOf, so renaming a constant changes the XML format.
         */
        minSectors, maxSectors, trafficSecurityFactor, shiftOverloadTechnique}

    /**
     * These fields are public and mutable, and stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _forbiddenConfigs;
    public AttributeMarshaller<Attributes> _forcedConfigs;
    public AttributeMarshaller<Attributes> _forbiddenSectors;
    public AttributeMarshaller<Attributes> _forcedSectors;
    public AttributeMarshaller<Attributes> _forbiddenActTvs;
    public AttributeMarshaller<Attributes> _forcedActTvs;
    public AttributeMarshaller<Attributes> _minNrIntervalForSmoothing;
    public AttributeMarshaller<Attributes> _minSectors;
    public AttributeMarshaller<Attributes> _maxSectors;
    public AttributeMarshaller<Attributes> _trafficSecurityFactor;
    public AttributeMarshaller<Attributes> _shiftOverloadTechnique;

}
