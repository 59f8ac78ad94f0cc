/*
 * Converts AuaState objects to and from a binary stream and an XML tree, adding eight attributes
 * to those handled by ComposedAirspaceStateMarshaller. In each direction the superclass first
 * processes the inherited part, then this class handles its own attributes in a fixed order, so
 * the binary writer and reader must keep the same sequence. The shared instance holds one
 * AttributeMarshaller per attribute, and initialise creates them, so it has to run before any
 * conversion. In binary, each nullable boolean is preceded by a presence flag; in XML it is simply
 * left out. XML reading dispatches each child element by name and passes names it does not handle
 * to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AuaType;
import selveria.cfmu.cua.domain.env.as.AuaState;
import selveria.cfmu.cua.domain.env.as.SectorConfiguration;
import selveria.cfmu.cua.domain.marshaller.env.AuaTypeMarshaller;

public class AuaStateMarshaller extends ComposedAirspaceStateMarshaller
{
    /**
     * Shared instance for AuaState; its attribute converter fields stay null until initialise is
     * called on it, so any conversion before then fails with a NullPointerException.
     */
    static public final AuaStateMarshaller instance = new AuaStateMarshaller(AuaState.class, false, false);

    /**
     * XML element names for the attributes. The switch in attributeFromXml covers only the
     * constants this class adds, so a valid name such as period or note leaves result false and is
     * handed to the superclass.
     */
    static public enum Attributes
    {
        period,
        capacities,
        name,
        note,
        skipIn,
        skipOut,
        displayName,
        composedAirspaces,
        airspaceIndicator,
        atcUnit,
        isIgnoredInGeometry,
        externallyAvailable,
        locationIndicator,
        sectorConfigurations,
        subType,
        autoDSTChangeEnabled,
    }

    /**
     * Per-attribute converters, assigned only in initialise; each is paired with the Attributes
     * constant of the same name, which supplies the XML element name.
     */
    public AttributeMarshaller<Attributes> _airspaceIndicator;
    public AttributeMarshaller<Attributes> _atcUnit;
    public AttributeMarshaller<Attributes> _isIgnoredInGeometry;
    public AttributeMarshaller<Attributes> _externallyAvailable;
    public AttributeMarshaller<Attributes> _locationIndicator;
    public AttributeMarshaller<Attributes> _sectorConfigurations;
    public AttributeMarshaller<Attributes> _subType;
    public AttributeMarshaller<Attributes> _autoDSTChangeEnabled;

    protected AuaStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Calls super first so the inherited converters exist, then builds one converter per
     * attribute: strings, an EnvObjectHeader reference, booleans, an array of SectorConfiguration
     * and an enum based on AuaTypeMarshaller.
     */
    public void initialise()
    {
        super.initialise();

        _airspaceIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _atcUnit = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _isIgnoredInGeometry = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _externallyAvailable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _locationIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _sectorConfigurations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SectorConfigurationMarshaller.instance.getTypeMarshaller()));
        _subType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AuaTypeMarshaller.instance));
        _autoDSTChangeEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * Writes the inherited data, then this class's attributes. The order of writes here must match
     * the reads in unmarshall exactly, or every later field is misread.
     */
    public void marshall(Object o, BinaryMarshaller<?> marshaller, MarshallingContext context) {
        super.marshall(o, marshaller, context);
        AuaState value = AuaState.class.cast(o);
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), marshaller, context);
        _atcUnit.marshall(value.getAtcUnit(), marshaller, context);
        // Each of the three nullable booleans gets a presence flag first. With isIgnoredInGeometry
        // unset, the stream holds a single false flag and no value, and unmarshall skips reading
        // one.
        boolean notNull = ! value.isIsIgnoredInGeometryNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
        if (notNull) _isIgnoredInGeometry.marshall(value.getIsIgnoredInGeometry(), marshaller, context);
        notNull = ! value.isExternallyAvailableNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
        if (notNull) _externallyAvailable.marshall(value.getExternallyAvailable(), marshaller, context);
        _locationIndicator.marshall(value.getLocationIndicator(), marshaller, context);
        _sectorConfigurations.marshall(value.getSectorConfigurations(), marshaller, context);
        _subType.marshall(value.getSubType(), marshaller, context);
        notNull = ! value.isAutoDSTChangeEnabledNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
        if (notNull) _autoDSTChangeEnabled.marshall(value.getAutoDSTChangeEnabled(), marshaller, context);
    }

    /**
     * Creates an empty AuaState and fills it through the protected overload, which lets subclasses
     * reuse the filling on their own instances.
     */
    public AuaState unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        AuaState value = new AuaState();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    /**
     * Reads in the order marshall wrote: the inherited part, then the indicator, ATC unit, two
     * flagged booleans, location indicator, sector configurations, subtype and the last flagged
     * boolean.
     */
    protected void unmarshall(AuaState value, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
        super.unmarshall(value, unmarshaller, context);
        value.setAirspaceIndicator(_airspaceIndicator.unmarshall(unmarshaller, context));
        value.setAtcUnit((EnvObjectHeader)_atcUnit.unmarshall(unmarshaller, context));
        // When the flag is false the setter is not called, so the field keeps whatever a new
        // AuaState holds.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
        if (notNull) value.setIsIgnoredInGeometry(_isIgnoredInGeometry.unmarshallBoolean(unmarshaller, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
        if (notNull) value.setExternallyAvailable(_externallyAvailable.unmarshallBoolean(unmarshaller, context));
        value.setLocationIndicator(_locationIndicator.unmarshall(unmarshaller, context));
        value.setSectorConfigurations((SectorConfiguration[])_sectorConfigurations.unmarshall(unmarshaller, context));
        value.setSubType((AuaType)_subType.unmarshall(unmarshaller, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
        if (notNull) value.setAutoDSTChangeEnabled(_autoDSTChangeEnabled.unmarshallBoolean(unmarshaller, context));
    }

    /**
     * Writes one child element, named after its Attributes constant, for each attribute that is
     * set. Null objects and unset booleans produce no element, so fromXml never calls their
     * setters.
     */
    public void toXml(Object o, XmlMarshaller marshaller, XmlMarshallingContext context) {
        super.toXml(o, marshaller, context);
        AuaState value = AuaState.class.cast(o);
        if (value.getAirspaceIndicator() != null) {
            marshaller.startNode(Attributes.airspaceIndicator.name());
            _airspaceIndicator.toXml(value.getAirspaceIndicator(), marshaller, context);
            marshaller.endNode();
        }
        if (value.getAtcUnit() != null) {
            marshaller.startNode(Attributes.atcUnit.name());
            _atcUnit.toXml(value.getAtcUnit(), marshaller, context);
            marshaller.endNode();
        }
        if (! value.isIsIgnoredInGeometryNull()) {
            marshaller.startNode(Attributes.isIgnoredInGeometry.name());
            BooleanTypeMarshaller.instance.toXml(value.getIsIgnoredInGeometry(), false, marshaller, context);
            marshaller.endNode();
        }
        if (! value.isExternallyAvailableNull()) {
            marshaller.startNode(Attributes.externallyAvailable.name());
            BooleanTypeMarshaller.instance.toXml(value.getExternallyAvailable(), false, marshaller, context);
            marshaller.endNode();
        }
        if (value.getLocationIndicator() != null) {
            marshaller.startNode(Attributes.locationIndicator.name());
            _locationIndicator.toXml(value.getLocationIndicator(), marshaller, context);
            marshaller.endNode();
        }
        if (value.getSectorConfigurations() != null) {
            marshaller.startNode(Attributes.sectorConfigurations.name());
            _sectorConfigurations.toXml(value.getSectorConfigurations(), marshaller, context);
            marshaller.endNode();
        }
        if (value.getSubType() != null) {
            marshaller.startNode(Attributes.subType.name());
            _subType.toXml(value.getSubType(), marshaller, context);
            marshaller.endNode();
        }
        if (! value.isAutoDSTChangeEnabledNull()) {
            marshaller.startNode(Attributes.autoDSTChangeEnabled.name());
            BooleanTypeMarshaller.instance.toXml(value.getAutoDSTChangeEnabled(), false, marshaller, context);
            marshaller.endNode();
        }
    }

    /**
     * Visits each child element in turn; moveDown and moveUp must pair so the cursor is back on
     * the parent before the next hasMoreChildren check. The returned flag is ignored because
     * attributeFromXml throws when a name matches nothing.
     */
    public AuaState fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        AuaState value = new AuaState();
        while (unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws; it never returns false. Names are tried here first and then in the
     * superclass.
     */
    protected boolean attributeFromXml(AuaState value, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes while
            // attribute is still null; the catch below swallows that case so the superclass can
            // try the name.
            attribute = Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute) {
                case airspaceIndicator:
                    value.setAirspaceIndicator(_airspaceIndicator.fromXml(unmarshaller, context));
                    result = true;
                    break;
                case atcUnit:
                    value.setAtcUnit((EnvObjectHeader)_atcUnit.fromXml(unmarshaller, context));
                    result = true;
                    break;
                case isIgnoredInGeometry:
                    value.setIsIgnoredInGeometry(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller, context));
                    result = true;
                    break;
                case externallyAvailable:
                    value.setExternallyAvailable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller, context));
                    result = true;
                    break;
                case locationIndicator:
                    value.setLocationIndicator(_locationIndicator.fromXml(unmarshaller, context));
                    result = true;
                    break;
                case sectorConfigurations:
                    value.setSectorConfigurations((SectorConfiguration[])_sectorConfigurations.fromXml(unmarshaller, context));
                    result = true;
                    break;
                case subType:
                    value.setSubType((AuaType)_subType.fromXml(unmarshaller, context));
                    result = true;
                    break;
                case autoDSTChangeEnabled:
                    value.setAutoDSTChangeEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException exception) {
            // Once a name has matched, an IllegalArgumentException can only come from reading the
            // value, so it is rethrown rather than treated as an unknown element.
            if (attribute != null) {
                throw exception;
            }
            // continue
        }
        // Reached both for names outside Attributes and for constants the switch does not handle,
        // such as capacities.
        if (! result) {
            result = super.attributeFromXml(value, unmarshaller, context);
        }
        // An element named, for example, foo matches neither this class nor the superclass and is
        // reported with its name and the class name.
        if (! result) {
           throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class AuaState");
        }
        return result;
    }
}
