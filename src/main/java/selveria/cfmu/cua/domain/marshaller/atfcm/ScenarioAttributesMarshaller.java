/*
 * Converts ScenarioAttributes objects to and from a binary stream and an XML tree, one attribute
 * at a time. initialise must run before any conversion, because it builds the per-attribute
 * marshallers held in the public fields. Those marshallers hand nested types to the marshallers of
 * their own classes and wrap arrays and enums. The binary path writes and reads every attribute in
 * one fixed order and writes no attribute names itself, so marshall and the protected unmarshall
 * must stay in step; the only presence flag written here is the one before ARScenarioRegRate. The
 * XML path writes one element per set attribute, named after its Attributes constant, and reads
 * child elements in any order by looking each name up in that enum.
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.PeriodWithUFN;
import selveria.cfmu.cua.domain.atfcm.MeasureIdandTV;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.ScenarioAttributes;
import selveria.cfmu.cua.domain.atfcm.ScenarioLevelConstraint;
import selveria.cfmu.cua.domain.atfcm.ScenarioPublicationStatus;
import selveria.cfmu.cua.domain.atfcm.ScenarioReference;
import selveria.cfmu.cua.domain.atfcm.ScenarioType;
import selveria.cfmu.cua.domain.atfcm.WeeklySchedule;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodWithUFNMarshaller;

/**
 * Each of the 26 attributes appears in seven places that must agree: a field, an Attributes
 * constant, an initialise assignment, a step in marshall and in the protected unmarshall, a block
 * in toXml and a case in attributeFromXml. Adding or removing an attribute means touching all of
 * them.
 */
public class ScenarioAttributesMarshaller extends ClassMarshaller {
    
    /**
     * Shared instance that outside code uses, since the constructor is protected; isAbstract and
     * isFinal are both passed as false to ClassMarshaller. Its attribute fields stay null until
     * initialise is called on it.
     */
    public static final ScenarioAttributesMarshaller instance = 
        new ScenarioAttributesMarshaller(ScenarioAttributes.class,false,false);

    /**
     * Per-attribute marshallers, all null until initialise assigns them. Calling a conversion
     * method before initialise throws NullPointerException as soon as it reaches one of them;
     * marshall does so at its very first step.
     */
    public AttributeMarshaller<Attributes> _scenarioReference;
    public AttributeMarshaller<Attributes> _fullScenarioName;
    public AttributeMarshaller<Attributes> _scenarioId;
    public AttributeMarshaller<Attributes> _scenarioEvents;
    public AttributeMarshaller<Attributes> _scenarioType;
    public AttributeMarshaller<Attributes> _TVs;
    public AttributeMarshaller<Attributes> _locations;
    public AttributeMarshaller<Attributes> _owner;
    public AttributeMarshaller<Attributes> _onLoadASP;
    public AttributeMarshaller<Attributes> _offLoadASP;
    public AttributeMarshaller<Attributes> _applicability;
    public AttributeMarshaller<Attributes> _from;
    public AttributeMarshaller<Attributes> _to;
    public AttributeMarshaller<Attributes> _scenarioIncludedInRestrictions;
    public AttributeMarshaller<Attributes> _disabledRestrictions;
    public AttributeMarshaller<Attributes> _ignoredRestrictions;
    public AttributeMarshaller<Attributes> _suggestedAlternativeRoutes;
    public AttributeMarshaller<Attributes> _levelConstraints;
    /**
     * Used only on the binary path; toXml and fromXml go to IntTypeMarshaller.instance directly
     * for this attribute.
     */
    public AttributeMarshaller<Attributes> _ARScenarioRegRate;
    public AttributeMarshaller<Attributes> _publicationStatus;
    public AttributeMarshaller<Attributes> _publicationDisplayPeriod;
    public AttributeMarshaller<Attributes> _comments;
    public AttributeMarshaller<Attributes> _scenarioMaintenanceErrors;
    public AttributeMarshaller<Attributes> _measureIdandTV;
    public AttributeMarshaller<Attributes> _imageFileName;
    public AttributeMarshaller<Attributes> _lastModifiedTimeStamp;

    /**
     * Enumeration of attributes within this class
     */
    public static enum Attributes {
        /**
         * Constant names double as XML element names: toXml writes name() and attributeFromXml
         * resolves names with valueOf, which is case-sensitive. Renaming a constant therefore
         * changes the XML format, and TVs matches only an element spelled exactly TVs. Constant
         * order plays no part in the binary layout, which follows the statement order in marshall.
         */
        scenarioReference,fullScenarioName,scenarioId,scenarioEvents,scenarioType,TVs,
        locations,owner,onLoadASP,offLoadASP,applicability,from,to,scenarioIncludedInRestrictions,disabledRestrictions,
        ignoredRestrictions,suggestedAlternativeRoutes,levelConstraints,ARScenarioRegRate,
        publicationStatus,publicationDisplayPeriod,comments,scenarioMaintenanceErrors,measureIdandTV,imageFileName,
        lastModifiedTimeStamp
    }

    /**
     * Being protected, it is reachable only from this package and from subclasses; the arguments
     * pass straight to ClassMarshaller.
     */
    protected ScenarioAttributesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass completes its own setup before the attribute marshallers below are built.
        super.initialise();
        
        // Nested class attributes reuse the type marshaller of that class's shared instance, so
        // scenarioReference, applicability, publicationDisplayPeriod and lastModifiedTimeStamp
        // take whatever form those marshallers define.
        _scenarioReference = new AttributeMarshaller<Attributes>(ScenarioReferenceMarshaller.instance.getTypeMarshaller());
        _fullScenarioName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _scenarioId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Array attributes wrap the element marshaller in a new ArrayTypeMarshaller; for example,
        // scenarioEvents is a String[] whose elements each go through StringTypeMarshaller.
        _scenarioEvents = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // Enum attributes wrap the enum's own marshaller in EnumTypeMarshaller; scenarioType and
        // publicationStatus are built this way.
        _scenarioType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ScenarioTypeMarshaller.instance));
        _TVs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _locations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller()));
        _owner = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _onLoadASP = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _offLoadASP = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _applicability = new AttributeMarshaller<Attributes>(WeeklyScheduleMarshaller.instance.getTypeMarshaller());
        _from = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _to = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _scenarioIncludedInRestrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _disabledRestrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _ignoredRestrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _suggestedAlternativeRoutes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _levelConstraints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ScenarioLevelConstraintMarshaller.instance.getTypeMarshaller()));
        // Built from IntTypeMarshaller; marshall hands it getARScenarioRegRate() and unmarshall
        // reads the value back with unmarshallInt.
        _ARScenarioRegRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _publicationStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ScenarioPublicationStatusMarshaller.instance));
        _publicationDisplayPeriod = new AttributeMarshaller<Attributes>(PeriodWithUFNMarshaller.instance.getTypeMarshaller());
        _comments = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _scenarioMaintenanceErrors = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _measureIdandTV = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MeasureIdandTVMarshaller.instance.getTypeMarshaller()));
        _imageFileName = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _lastModifiedTimeStamp = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException when o is neither null nor a ScenarioAttributes. A
        // null o passes the cast and then fails with NullPointerException at the first getter.
        ScenarioAttributes value = ScenarioAttributes.class.cast(o);
        
        // The statement order below is the binary layout. unmarshall reads the attributes in
        // exactly this order, so reordering, inserting or removing a step here without the same
        // change there misaligns every field read after it.
        _scenarioReference.marshall(value.getScenarioReference(), stream, context);
        _fullScenarioName.marshall(value.getFullScenarioName(), stream, context);
        _scenarioId.marshall(value.getScenarioId(), stream, context);
        _scenarioEvents.marshall(value.getScenarioEvents(), stream, context);
        _scenarioType.marshall(value.getScenarioType(), stream, context);
        _TVs.marshall(value.getTVs(), stream, context);
        _locations.marshall(value.getLocations(), stream, context);
        _owner.marshall(value.getOwner(), stream, context);
        _onLoadASP.marshall(value.getOnLoadASP(), stream, context);
        _offLoadASP.marshall(value.getOffLoadASP(), stream, context);
        _applicability.marshall(value.getApplicability(), stream, context);
        _from.marshall(value.getFrom(), stream, context);
        _to.marshall(value.getTo(), stream, context);
        _scenarioIncludedInRestrictions.marshall(value.getScenarioIncludedInRestrictions(), stream, context);
        _disabledRestrictions.marshall(value.getDisabledRestrictions(), stream, context);
        _ignoredRestrictions.marshall(value.getIgnoredRestrictions(), stream, context);
        _suggestedAlternativeRoutes.marshall(value.getSuggestedAlternativeRoutes(), stream, context);
        _levelConstraints.marshall(value.getLevelConstraints(), stream, context);
        // The int rate has no null value of its own, so its presence goes out as a separate
        // boolean ahead of it. Example: when isARScenarioRegRateNull() is true, only false is
        // written and the int is skipped; the reader then reads false and never calls
        // setARScenarioRegRate.
        boolean notNull = ! value.isARScenarioRegRateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _ARScenarioRegRate.marshall(value.getARScenarioRegRate(), stream, context);
        }
        // The remaining attributes follow the flag, or the int when one was written, in the same
        // order unmarshall expects.
        _publicationStatus.marshall(value.getPublicationStatus(), stream, context);
        _publicationDisplayPeriod.marshall(value.getPublicationDisplayPeriod(), stream, context);
        _comments.marshall(value.getComments(), stream, context);
        _scenarioMaintenanceErrors.marshall(value.getScenarioMaintenanceErrors(), stream, context);
        _measureIdandTV.marshall(value.getMeasureIdandTV(), stream, context);
        _imageFileName.marshall(value.getImageFileName(), stream, context);
        // lastModifiedTimeStamp ends the binary form; an attribute appended later must be written
        // after this line and read after the matching line in unmarshall.
        _lastModifiedTimeStamp.marshall(value.getLastModifiedTimeStamp(), stream, context);
    }

    @Override
    public ScenarioAttributes unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // The protected overload fills a new ScenarioAttributes. Any attribute the stream leaves
        // unset, such as ARScenarioRegRate behind a false flag, keeps the value the no-argument
        // constructor gives it.
        ScenarioAttributes value = new ScenarioAttributes();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills a caller-supplied instance in place, reading the attributes in the order marshall
     * wrote them. Each cast must match the type the marshaller built in initialise returns, or a
     * ClassCastException is thrown.
     */
    protected void unmarshall(ScenarioAttributes value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        
        value.setScenarioReference((ScenarioReference) _scenarioReference.unmarshall(stream, context));
        value.setFullScenarioName((java.lang.String) _fullScenarioName.unmarshall(stream, context));
        value.setScenarioId((java.lang.String) _scenarioId.unmarshall(stream, context));
        value.setScenarioEvents((java.lang.String[]) _scenarioEvents.unmarshall(stream, context));
        value.setScenarioType((ScenarioType) _scenarioType.unmarshall(stream, context));
        value.setTVs((java.lang.String[]) _TVs.unmarshall(stream, context));
        value.setLocations((ReferenceLocationIdentifier[]) _locations.unmarshall(stream, context));
        value.setOwner((java.lang.String[]) _owner.unmarshall(stream, context));
        value.setOnLoadASP((java.lang.String[]) _onLoadASP.unmarshall(stream, context));
        value.setOffLoadASP((java.lang.String[]) _offLoadASP.unmarshall(stream, context));
        value.setApplicability((WeeklySchedule) _applicability.unmarshall(stream, context));
        value.setFrom((java.lang.String) _from.unmarshall(stream, context));
        value.setTo((java.lang.String) _to.unmarshall(stream, context));
        value.setScenarioIncludedInRestrictions((java.lang.String[]) _scenarioIncludedInRestrictions.unmarshall(stream, context));
        value.setDisabledRestrictions((java.lang.String[]) _disabledRestrictions.unmarshall(stream, context));
        value.setIgnoredRestrictions((java.lang.String[]) _ignoredRestrictions.unmarshall(stream, context));
        value.setSuggestedAlternativeRoutes((java.lang.String[]) _suggestedAlternativeRoutes.unmarshall(stream, context));
        value.setLevelConstraints((ScenarioLevelConstraint[]) _levelConstraints.unmarshall(stream, context));
        // Mirrors the flag written in marshall. The int is read only when the flag is true, which
        // keeps the stream aligned for publicationStatus, read next.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setARScenarioRegRate(_ARScenarioRegRate.unmarshallInt(stream, context));
        }
        value.setPublicationStatus((ScenarioPublicationStatus) _publicationStatus.unmarshall(stream, context));
        value.setPublicationDisplayPeriod((PeriodWithUFN) _publicationDisplayPeriod.unmarshall(stream, context));
        value.setComments((java.lang.String) _comments.unmarshall(stream, context));
        value.setScenarioMaintenanceErrors((java.lang.String) _scenarioMaintenanceErrors.unmarshall(stream, context));
        value.setMeasureIdandTV((MeasureIdandTV[]) _measureIdandTV.unmarshall(stream, context));
        value.setImageFileName((java.lang.String[]) _imageFileName.unmarshall(stream, context));
        value.setLastModifiedTimeStamp((DateAndHms) _lastModifiedTimeStamp.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Same cast behaviour as in marshall, including the NullPointerException for a null o at
        // the first getter.
        ScenarioAttributes value = ScenarioAttributes.class.cast(o);

        // Each attribute becomes an element named by its Attributes constant, holding whatever its
        // marshaller writes, and only when its getter returns non-null. A skipped element leaves
        // fromXml with the constructor default. Elements follow the binary order, but fromXml does
        // not depend on that order.
        if (value.getScenarioReference() != null) {
            stream.startNode(Attributes.scenarioReference.name());
            _scenarioReference.toXml(value.getScenarioReference(), stream, context);
            stream.endNode();
        }

        if (value.getFullScenarioName() != null) {
            stream.startNode(Attributes.fullScenarioName.name());
            _fullScenarioName.toXml(value.getFullScenarioName(), stream, context);
            stream.endNode();
        }

        if (value.getScenarioId() != null) {
            stream.startNode(Attributes.scenarioId.name());
            _scenarioId.toXml(value.getScenarioId(), stream, context);
            stream.endNode();
        }

        if (value.getScenarioEvents() != null) {
            stream.startNode(Attributes.scenarioEvents.name());
            _scenarioEvents.toXml(value.getScenarioEvents(), stream, context);
            stream.endNode();
        }

        if (value.getScenarioType() != null) {
            stream.startNode(Attributes.scenarioType.name());
            _scenarioType.toXml(value.getScenarioType(), stream, context);
            stream.endNode();
        }

        if (value.getTVs() != null) {
            stream.startNode(Attributes.TVs.name());
            _TVs.toXml(value.getTVs(), stream, context);
            stream.endNode();
        }

        if (value.getLocations() != null) {
            stream.startNode(Attributes.locations.name());
            _locations.toXml(value.getLocations(), stream, context);
            stream.endNode();
        }

        if (value.getOwner() != null) {
            stream.startNode(Attributes.owner.name());
            _owner.toXml(value.getOwner(), stream, context);
            stream.endNode();
        }

        if (value.getOnLoadASP() != null) {
            stream.startNode(Attributes.onLoadASP.name());
            _onLoadASP.toXml(value.getOnLoadASP(), stream, context);
            stream.endNode();
        }

        if (value.getOffLoadASP() != null) {
            stream.startNode(Attributes.offLoadASP.name());
            _offLoadASP.toXml(value.getOffLoadASP(), stream, context);
            stream.endNode();
        }

        if (value.getApplicability() != null) {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(), stream, context);
            stream.endNode();
        }

        if (value.getFrom() != null) {
            stream.startNode(Attributes.from.name());
            _from.toXml(value.getFrom(), stream, context);
            stream.endNode();
        }

        if (value.getTo() != null) {
            stream.startNode(Attributes.to.name());
            _to.toXml(value.getTo(), stream, context);
            stream.endNode();
        }

        if (value.getScenarioIncludedInRestrictions() != null) {
            stream.startNode(Attributes.scenarioIncludedInRestrictions.name());
            _scenarioIncludedInRestrictions.toXml(value.getScenarioIncludedInRestrictions(), stream, context);
            stream.endNode();
        }

        if (value.getDisabledRestrictions() != null) {
            stream.startNode(Attributes.disabledRestrictions.name());
            _disabledRestrictions.toXml(value.getDisabledRestrictions(), stream, context);
            stream.endNode();
        }

        if (value.getIgnoredRestrictions() != null) {
            stream.startNode(Attributes.ignoredRestrictions.name());
            _ignoredRestrictions.toXml(value.getIgnoredRestrictions(), stream, context);
            stream.endNode();
        }

        if (value.getSuggestedAlternativeRoutes() != null) {
            stream.startNode(Attributes.suggestedAlternativeRoutes.name());
            _suggestedAlternativeRoutes.toXml(value.getSuggestedAlternativeRoutes(), stream, context);
            stream.endNode();
        }

        if (value.getLevelConstraints() != null) {
            stream.startNode(Attributes.levelConstraints.name());
            _levelConstraints.toXml(value.getLevelConstraints(), stream, context);
            stream.endNode();
        }

        // The int rate is tested through isARScenarioRegRateNull rather than a null check. It is
        // written by IntTypeMarshaller.instance instead of the _ARScenarioRegRate field, and
        // fromXml reads it back through the same marshaller with the same false argument.
        if (! value.isARScenarioRegRateNull()) {
            stream.startNode(Attributes.ARScenarioRegRate.name());
            IntTypeMarshaller.instance.toXml(value.getARScenarioRegRate(), false, stream, context);
            stream.endNode();
        }

        if (value.getPublicationStatus() != null) {
            stream.startNode(Attributes.publicationStatus.name());
            _publicationStatus.toXml(value.getPublicationStatus(), stream, context);
            stream.endNode();
        }

        if (value.getPublicationDisplayPeriod() != null) {
            stream.startNode(Attributes.publicationDisplayPeriod.name());
            _publicationDisplayPeriod.toXml(value.getPublicationDisplayPeriod(), stream, context);
            stream.endNode();
        }

        if (value.getComments() != null) {
            stream.startNode(Attributes.comments.name());
            _comments.toXml(value.getComments(), stream, context);
            stream.endNode();
        }

        if (value.getScenarioMaintenanceErrors() != null) {
            stream.startNode(Attributes.scenarioMaintenanceErrors.name());
            _scenarioMaintenanceErrors.toXml(value.getScenarioMaintenanceErrors(), stream, context);
            stream.endNode();
        }

        if (value.getMeasureIdandTV() != null) {
            stream.startNode(Attributes.measureIdandTV.name());
            _measureIdandTV.toXml(value.getMeasureIdandTV(), stream, context);
            stream.endNode();
        }

        if (value.getImageFileName() != null) {
            stream.startNode(Attributes.imageFileName.name());
            _imageFileName.toXml(value.getImageFileName(), stream, context);
            stream.endNode();
        }

        if (value.getLastModifiedTimeStamp() != null) {
            stream.startNode(Attributes.lastModifiedTimeStamp.name());
            _lastModifiedTimeStamp.toXml(value.getLastModifiedTimeStamp(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public ScenarioAttributes fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        // Starts from a new object, so any attribute with no matching child element keeps its
        // constructor default; a node with no children yields an object holding only defaults.
        ScenarioAttributes value = new ScenarioAttributes();
        // moveDown enters the child so attributeFromXml can read its name and content, and moveUp
        // returns to the parent before the next hasMoreChildren test. An element that appears
        // twice calls its setter twice, the later value last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // An unrecognised element throws out of attributeFromXml, so the loop stops there and
            // no partly filled object is returned.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Handles the single element the stream is positioned on and returns true. It never returns
     * false, because an unmatched name ends in an IllegalArgumentException instead.
     */
    protected boolean attributeFromXml(ScenarioAttributes value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        // Stays null until valueOf succeeds, which lets the catch block tell a bad element name
        // apart from a failure inside an attribute's own fromXml.
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name with no matching constant, such
            // as a misspelled element or one in different case.
            attribute = Attributes.valueOf(stream.getNodeName());
        
            // All 26 constants have a case here. A new constant added without a case leaves result
            // false and ends in the "No attribute" exception below.
            switch (attribute) {
                case scenarioReference:
                    value.setScenarioReference((ScenarioReference) _scenarioReference.fromXml(stream, context));
                    result = true;
                    break;
    
                case fullScenarioName:
                    value.setFullScenarioName((java.lang.String) _fullScenarioName.fromXml(stream, context));
                    result = true;
                    break;
    
                case scenarioId:
                    value.setScenarioId((java.lang.String) _scenarioId.fromXml(stream, context));
                    result = true;
                    break;
    
                case scenarioEvents:
                    value.setScenarioEvents((java.lang.String[]) _scenarioEvents.fromXml(stream, context));
                    result = true;
                    break;
    
                case scenarioType:
                    value.setScenarioType((ScenarioType) _scenarioType.fromXml(stream, context));
                    result = true;
                    break;
    
                case TVs:
                    value.setTVs((java.lang.String[]) _TVs.fromXml(stream, context));
                    result = true;
                    break;
    
                case locations:
                    value.setLocations((ReferenceLocationIdentifier[]) _locations.fromXml(stream, context));
                    result = true;
                    break;
    
                case owner:
                    value.setOwner((java.lang.String[]) _owner.fromXml(stream, context));
                    result = true;
                    break;
    
                case onLoadASP:
                    value.setOnLoadASP((java.lang.String[]) _onLoadASP.fromXml(stream, context));
                    result = true;
                    break;
    
                case offLoadASP:
                    value.setOffLoadASP((java.lang.String[]) _offLoadASP.fromXml(stream, context));
                    result = true;
                    break;
    
                case applicability:
                    value.setApplicability((WeeklySchedule) _applicability.fromXml(stream, context));
                    result = true;
                    break;
    
                case from:
                    value.setFrom((java.lang.String) _from.fromXml(stream, context));
                    result = true;
                    break;
    
                case to:
                    value.setTo((java.lang.String) _to.fromXml(stream, context));
                    result = true;
                    break;
    
                case scenarioIncludedInRestrictions:
                    value.setScenarioIncludedInRestrictions((java.lang.String[]) _scenarioIncludedInRestrictions.fromXml(stream, context));
                    result = true;
                    break;
    
                case disabledRestrictions:
                    value.setDisabledRestrictions((java.lang.String[]) _disabledRestrictions.fromXml(stream, context));
                    result = true;
                    break;
    
                case ignoredRestrictions:
                    value.setIgnoredRestrictions((java.lang.String[]) _ignoredRestrictions.fromXml(stream, context));
                    result = true;
                    break;
    
                case suggestedAlternativeRoutes:
                    value.setSuggestedAlternativeRoutes((java.lang.String[]) _suggestedAlternativeRoutes.fromXml(stream, context));
                    result = true;
                    break;
    
                case levelConstraints:
                    value.setLevelConstraints((ScenarioLevelConstraint[]) _levelConstraints.fromXml(stream, context));
                    result = true;
                    break;
    
                // Read straight into the int setter through IntTypeMarshaller.instance, matching
                // how toXml writes this element. No flag is needed here, since the element's
                // presence stands in for it.
                case ARScenarioRegRate:
                        value.setARScenarioRegRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                        break;
    
                case publicationStatus:
                    value.setPublicationStatus((ScenarioPublicationStatus) _publicationStatus.fromXml(stream, context));
                    result = true;
                    break;
    
                case publicationDisplayPeriod:
                    value.setPublicationDisplayPeriod((PeriodWithUFN) _publicationDisplayPeriod.fromXml(stream, context));
                    result = true;
                    break;
    
                case comments:
                    value.setComments((java.lang.String) _comments.fromXml(stream, context));
                    result = true;
                    break;
    
                case scenarioMaintenanceErrors:
                    value.setScenarioMaintenanceErrors((java.lang.String) _scenarioMaintenanceErrors.fromXml(stream, context));
                    result = true;
                    break;
    
                case measureIdandTV:
                    value.setMeasureIdandTV((MeasureIdandTV[]) _measureIdandTV.fromXml(stream, context));
                    result = true;
                    break;
    
                case imageFileName:
                    value.setImageFileName((java.lang.String[]) _imageFileName.fromXml(stream, context));
                    result = true;
                    break;
    
                case lastModifiedTimeStamp:
                    value.setLastModifiedTimeStamp((DateAndHms) _lastModifiedTimeStamp.fromXml(stream, context));
                    result = true;
                    break;
    
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from parsing
            // its content, so it is rethrown unchanged. A null attribute means valueOf rejected
            // the name; the exception is dropped, and the message below takes its place.
            if (attribute != null) {
                throw e;
            }
            // XML node is not a recognized attribute
        }
        
        // Example: a child named scenarioName fails valueOf and result stays false. Because the
        // stream has not moved, getNodeName still returns that name, and the message reads "No
        // attribute scenarioName in class ScenarioAttributes".
        if (! result) {
            throw new IllegalArgumentException("No attribute "+ stream.getNodeName()+" in class ScenarioAttributes");
        }
        return result;
    }

}
