/*
 * Converts FlightProfileData objects to and from two encodings: a positional binary stream and an
 * XML tree of named child nodes. initialise builds one AttributeMarshaller per property from the
 * marshallers of the nested types. marshall, unmarshall, toXml and attributeFromXml all work
 * through those fields, so initialise must run before any of them. The binary form carries no
 * field names: marshall writes the properties in a fixed order, and the protected unmarshall reads
 * them back in exactly that order. A boolean presence flag comes before each of the three int
 * properties that can be absent. The XML form writes one node per present property, named after an
 * Attributes constant, and fromXml sends each child node back to a setter through
 * attributeFromXml, so node order there does not matter.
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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CommonAirspaceProfile;
import selveria.cfmu.cua.domain.atfcm.CommonPointProfile;
import selveria.cfmu.cua.domain.atfcm.CommonRestrictionProfile;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.FlightProfileData;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.RequestedFl;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/** Marshaller for domain class selveria.cfmu.cua.domain.atfcm.FlightProfileData */
public class FlightProfileDataMarshaller extends ClassMarshaller {
    /** Marshaller for entity selveria.cfmu.cua.domain.atfcm.FlightProfileData */
    static public final FlightProfileDataMarshaller instance = new FlightProfileDataMarshaller(FlightProfileData.class, false, false);

    /**
     * Simple enum list of attributes, used as XML node names.
     */
    public enum Attributes {
        /**
         * Each constant's name() is the XML element name that toXml writes and that
         * attributeFromXml looks up with valueOf. Renaming a constant therefore changes the XML
         * produced and makes nodes with the old name fail to parse. The binary order is set by the
         * call order in marshall and unmarshall, not by the order of this enum.
         */
        flightKey,
        etot,
        ctot,
        atot,
        /**
         * requestedFl, initialRequestedFl and confirmedCTFM are carried as ints, and their absence
         * is read through isRequestedFlNull, isInitialRequestedFlNull and isConfirmedCTFMNull
         * rather than by comparing with null.
         */
        requestedFl,
        adesId,
        countOption,
        regulationList,
        /**
         * The nine profile constants form three groups, Ftfm, Rtfm and Ctfm, each with Pt, As and
         * Rs members. initialise maps these to the point, airspace and restriction profile
         * marshallers.
         */
        commonFtfmPtProfile,
        commonFtfmAsProfile,
        commonFtfmRsProfile,
        commonRtfmPtProfile,
        commonRtfmAsProfile,
        commonRtfmRsProfile,
        commonCtfmPtProfile,
        commonCtfmAsProfile,
        commonCtfmRsProfile,
        ftfmRequestedFLList,
        rtfmRequestedFLList,
        ctfmRequestedFLList,
        initialRequestedFl,
        confirmedCTFM
    }

    /**
     * Each field stays null until initialise assigns it. marshall, unmarshall, toXml and
     * attributeFromXml dereference these fields directly, so calling them before initialise throws
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _flightKey;
    public AttributeMarshaller<Attributes> _etot;
    public AttributeMarshaller<Attributes> _ctot;
    public AttributeMarshaller<Attributes> _atot;
    public AttributeMarshaller<Attributes> _requestedFl;
    public AttributeMarshaller<Attributes> _adesId;
    public AttributeMarshaller<Attributes> _countOption;
    public AttributeMarshaller<Attributes> _regulationList;
    public AttributeMarshaller<Attributes> _commonFtfmPtProfile;
    public AttributeMarshaller<Attributes> _commonFtfmAsProfile;
    public AttributeMarshaller<Attributes> _commonFtfmRsProfile;
    public AttributeMarshaller<Attributes> _commonRtfmPtProfile;
    public AttributeMarshaller<Attributes> _commonRtfmAsProfile;
    public AttributeMarshaller<Attributes> _commonRtfmRsProfile;
    public AttributeMarshaller<Attributes> _commonCtfmPtProfile;
    public AttributeMarshaller<Attributes> _commonCtfmAsProfile;
    public AttributeMarshaller<Attributes> _commonCtfmRsProfile;
    public AttributeMarshaller<Attributes> _ftfmRequestedFLList;
    public AttributeMarshaller<Attributes> _rtfmRequestedFLList;
    public AttributeMarshaller<Attributes> _ctfmRequestedFLList;
    public AttributeMarshaller<Attributes> _initialRequestedFl;
    public AttributeMarshaller<Attributes> _confirmedCTFM;

    /**
     * Protected, so outside this package only subclasses can construct one. The arguments go
     * straight to ClassMarshaller, and the shared instance passes FlightProfileData.class with
     * both flags false.
     */
    protected FlightProfileDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller
     *
     * @see Marshaller#initialise()
     */
    @Override
    public void initialise() {
        // Runs the ClassMarshaller set-up before any attribute marshaller below is built.
        super.initialise();
        // Class-typed properties reuse the type marshaller taken from the static instance of the
        // nested type's class marshaller, so that instance must already exist when this runs.
        this._flightKey = new AttributeMarshaller<Attributes>(FlightQueryKeyMarshaller.instance.getTypeMarshaller());
        // The three time properties each get their own AttributeMarshaller around the TimeHHMM
        // type marshaller, and unmarshall casts their results to TimeHHMM.
        this._etot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        this._ctot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        this._atot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // The int properties use the shared IntTypeMarshaller. These three attribute marshallers
        // are used only by the binary methods; toXml and attributeFromXml call
        // IntTypeMarshaller.instance directly instead.
        this._requestedFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        this._adesId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // countOption wraps CountOptionMarshaller.instance in an EnumTypeMarshaller, unlike the
        // class-typed fields, which use getTypeMarshaller.
        this._countOption = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountOptionMarshaller.instance));
        // Array-valued properties wrap the element type marshaller in a new ArrayTypeMarshaller.
        // Here the value read back is cast to RegulationLocation[] in unmarshall.
        this._regulationList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegulationLocationMarshaller.instance.getTypeMarshaller()));
        // Point, airspace and restriction profiles use the CommonPointProfile,
        // CommonAirspaceProfile and CommonRestrictionProfile marshallers, and the same three are
        // repeated for the Rtfm and Ctfm groups below.
        this._commonFtfmPtProfile = new AttributeMarshaller<Attributes>(CommonPointProfileMarshaller.instance.getTypeMarshaller());
        this._commonFtfmAsProfile = new AttributeMarshaller<Attributes>(CommonAirspaceProfileMarshaller.instance.getTypeMarshaller());
        this._commonFtfmRsProfile = new AttributeMarshaller<Attributes>(CommonRestrictionProfileMarshaller.instance.getTypeMarshaller());
        this._commonRtfmPtProfile = new AttributeMarshaller<Attributes>(CommonPointProfileMarshaller.instance.getTypeMarshaller());
        this._commonRtfmAsProfile = new AttributeMarshaller<Attributes>(CommonAirspaceProfileMarshaller.instance.getTypeMarshaller());
        this._commonRtfmRsProfile = new AttributeMarshaller<Attributes>(CommonRestrictionProfileMarshaller.instance.getTypeMarshaller());
        this._commonCtfmPtProfile = new AttributeMarshaller<Attributes>(CommonPointProfileMarshaller.instance.getTypeMarshaller());
        this._commonCtfmAsProfile = new AttributeMarshaller<Attributes>(CommonAirspaceProfileMarshaller.instance.getTypeMarshaller());
        this._commonCtfmRsProfile = new AttributeMarshaller<Attributes>(CommonRestrictionProfileMarshaller.instance.getTypeMarshaller());
        // Each of the three requested-FL lists gets its own ArrayTypeMarshaller around the
        // RequestedFl type marshaller, and each is read back as RequestedFl[].
        this._ftfmRequestedFLList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RequestedFlMarshaller.instance.getTypeMarshaller()));
        this._rtfmRequestedFLList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RequestedFlMarshaller.instance.getTypeMarshaller()));
        this._ctfmRequestedFLList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RequestedFlMarshaller.instance.getTypeMarshaller()));
        this._initialRequestedFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        this._confirmedCTFM = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Throws ClassCastException if object is not a FlightProfileData. A null object passes the
        // cast and then fails with NullPointerException at the first getter.
        final FlightProfileData value = FlightProfileData.class.cast(object);
        // This write order is the wire format. unmarshall reads the same fields in the same
        // sequence with nothing marking where each one starts. Inserting, removing or reordering a
        // line here needs the same change in unmarshall, and makes data written in the old order
        // unreadable.
        this._flightKey.marshall(value.getFlightKey(), stream, context);
        this._etot.marshall(value.getEtot(), stream, context);
        this._ctot.marshall(value.getCtot(), stream, context);
        this._atot.marshall(value.getAtot(), stream, context);
        // A flag goes first and the int follows only when present. Example: an absent requestedFl
        // writes just false, while a requestedFl of 350 writes true and then 350 through
        // _requestedFl.
        boolean hasRequestedFl = !value.isRequestedFlNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasRequestedFl, stream, context);
        if (hasRequestedFl) {
            this._requestedFl.marshall(value.getRequestedFl(), stream, context);
        }
        // Reference-typed properties are handed to their attribute marshallers as returned by the
        // getters, null included, so how a null is encoded is decided by those marshallers.
        this._adesId.marshall(value.getAdesId(), stream, context);
        this._countOption.marshall(value.getCountOption(), stream, context);
        this._regulationList.marshall(value.getRegulationList(), stream, context);
        // The nine profiles are written in groups, Ftfm, then Rtfm, then Ctfm, each as point,
        // airspace, restriction, which is exactly the sequence unmarshall reads back.
        this._commonFtfmPtProfile.marshall(value.getCommonFtfmPtProfile(), stream, context);
        this._commonFtfmAsProfile.marshall(value.getCommonFtfmAsProfile(), stream, context);
        this._commonFtfmRsProfile.marshall(value.getCommonFtfmRsProfile(), stream, context);
        this._commonRtfmPtProfile.marshall(value.getCommonRtfmPtProfile(), stream, context);
        this._commonRtfmAsProfile.marshall(value.getCommonRtfmAsProfile(), stream, context);
        this._commonRtfmRsProfile.marshall(value.getCommonRtfmRsProfile(), stream, context);
        this._commonCtfmPtProfile.marshall(value.getCommonCtfmPtProfile(), stream, context);
        this._commonCtfmAsProfile.marshall(value.getCommonCtfmAsProfile(), stream, context);
        this._commonCtfmRsProfile.marshall(value.getCommonCtfmRsProfile(), stream, context);
        this._ftfmRequestedFLList.marshall(value.getFtfmRequestedFLList(), stream, context);
        this._rtfmRequestedFLList.marshall(value.getRtfmRequestedFLList(), stream, context);
        this._ctfmRequestedFLList.marshall(value.getCtfmRequestedFLList(), stream, context);
        // Same flag-then-value pattern as requestedFl. The flags and values for initialRequestedFl
        // and confirmedCTFM are the last items of the binary record.
        boolean hasInitialRequestedFl = !value.isInitialRequestedFlNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasInitialRequestedFl, stream, context);
        if (hasInitialRequestedFl) {
            this._initialRequestedFl.marshall(value.getInitialRequestedFl(), stream, context);
        }
        boolean hasConfirmedCTFM = !value.isConfirmedCTFMNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasConfirmedCTFM, stream, context);
        if (hasConfirmedCTFM) {
            this._confirmedCTFM.marshall(value.getConfirmedCTFM(), stream, context);
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public FlightProfileData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty FlightProfileData and lets the protected overload fill it in place.
        FlightProfileData value = new FlightProfileData();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the fields in exactly the order marshall wrote them. Each cast throws
     * ClassCastException if an attribute marshaller returns another type. This overload works on a
     * passed-in object, so it can fill a FlightProfileData it did not create.
     */
    protected void unmarshall(FlightProfileData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setFlightKey((FlightQueryKey) this._flightKey.unmarshall(stream, context));
        value.setEtot((TimeHHMM) this._etot.unmarshall(stream, context));
        value.setCtot((TimeHHMM) this._ctot.unmarshall(stream, context));
        value.setAtot((TimeHHMM) this._atot.unmarshall(stream, context));
        // The flag decides whether an int follows in the stream. When it is false, setRequestedFl
        // is not called, so the property keeps the state a new FlightProfileData starts with.
        boolean hasRequestedFl = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasRequestedFl) {
            value.setRequestedFl(this._requestedFl.unmarshallInt(stream, context));
        }
        // adesId is read as a String, matching the StringTypeMarshaller that initialise gives it.
        value.setAdesId((String) this._adesId.unmarshall(stream, context));
        value.setCountOption((CountOption) this._countOption.unmarshall(stream, context));
        value.setRegulationList((RegulationLocation[]) this._regulationList.unmarshall(stream, context));
        value.setCommonFtfmPtProfile((CommonPointProfile) this._commonFtfmPtProfile.unmarshall(stream, context));
        value.setCommonFtfmAsProfile((CommonAirspaceProfile) this._commonFtfmAsProfile.unmarshall(stream, context));
        value.setCommonFtfmRsProfile((CommonRestrictionProfile) this._commonFtfmRsProfile.unmarshall(stream, context));
        value.setCommonRtfmPtProfile((CommonPointProfile) this._commonRtfmPtProfile.unmarshall(stream, context));
        value.setCommonRtfmAsProfile((CommonAirspaceProfile) this._commonRtfmAsProfile.unmarshall(stream, context));
        value.setCommonRtfmRsProfile((CommonRestrictionProfile) this._commonRtfmRsProfile.unmarshall(stream, context));
        value.setCommonCtfmPtProfile((CommonPointProfile) this._commonCtfmPtProfile.unmarshall(stream, context));
        value.setCommonCtfmAsProfile((CommonAirspaceProfile) this._commonCtfmAsProfile.unmarshall(stream, context));
        value.setCommonCtfmRsProfile((CommonRestrictionProfile) this._commonCtfmRsProfile.unmarshall(stream, context));
        value.setFtfmRequestedFLList((RequestedFl[]) this._ftfmRequestedFLList.unmarshall(stream, context));
        value.setRtfmRequestedFLList((RequestedFl[]) this._rtfmRequestedFLList.unmarshall(stream, context));
        value.setCtfmRequestedFLList((RequestedFl[]) this._ctfmRequestedFLList.unmarshall(stream, context));
        // Mirrors the flag written in marshall for initialRequestedFl. Reading the int without
        // checking the flag would shift every later read by one item.
        boolean hasInitialRequestedFl = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasInitialRequestedFl) {
            value.setInitialRequestedFl(this._initialRequestedFl.unmarshallInt(stream, context));
        }
        // Last item of the record: a flag, then confirmedCTFM only if the flag is true.
        boolean hasConfirmedCTFM = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (hasConfirmedCTFM) {
            value.setConfirmedCTFM(this._confirmedCTFM.unmarshallInt(stream, context));
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // Only properties that have a value get a node: reference properties are skipped when
        // null, and int properties when their isXxxNull check is true. An absent property
        // therefore produces no element at all, not an empty one.
        final FlightProfileData value = FlightProfileData.class.cast(object);
        if (value.getFlightKey() != null) {
            // Each node is opened with the matching Attributes constant's name, and every
            // startNode is matched by the endNode after its content.
            stream.startNode(Attributes.flightKey.name());
            this._flightKey.toXml(value.getFlightKey(), stream, context);
            stream.endNode();
        }
        if (value.getEtot() != null) {
            stream.startNode(Attributes.etot.name());
            this._etot.toXml(value.getEtot(), stream, context);
            stream.endNode();
        }
        if (value.getCtot() != null) {
            stream.startNode(Attributes.ctot.name());
            this._ctot.toXml(value.getCtot(), stream, context);
            stream.endNode();
        }
        if (value.getAtot() != null) {
            stream.startNode(Attributes.atot.name());
            this._atot.toXml(value.getAtot(), stream, context);
            stream.endNode();
        }
        if (!value.isRequestedFlNull()) {
            stream.startNode(Attributes.requestedFl.name());
            // The int is written through IntTypeMarshaller.instance rather than _requestedFl.
            // attributeFromXml reads it back with fromXmlPrimitive, passing the same false
            // argument.
            IntTypeMarshaller.instance.toXml(value.getRequestedFl(), false, stream, context);
            stream.endNode();
        }
        if (value.getAdesId() != null) {
            stream.startNode(Attributes.adesId.name());
            this._adesId.toXml(value.getAdesId(), stream, context);
            stream.endNode();
        }
        if (value.getCountOption() != null) {
            stream.startNode(Attributes.countOption.name());
            this._countOption.toXml(value.getCountOption(), stream, context);
            stream.endNode();
        }
        // An empty array is not null, so it still gets a regulationList node; only a null array is
        // skipped.
        if (value.getRegulationList() != null) {
            stream.startNode(Attributes.regulationList.name());
            this._regulationList.toXml(value.getRegulationList(), stream, context);
            stream.endNode();
        }
        if (value.getCommonFtfmPtProfile() != null) {
            stream.startNode(Attributes.commonFtfmPtProfile.name());
            this._commonFtfmPtProfile.toXml(value.getCommonFtfmPtProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonFtfmAsProfile() != null) {
            stream.startNode(Attributes.commonFtfmAsProfile.name());
            this._commonFtfmAsProfile.toXml(value.getCommonFtfmAsProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonFtfmRsProfile() != null) {
            stream.startNode(Attributes.commonFtfmRsProfile.name());
            this._commonFtfmRsProfile.toXml(value.getCommonFtfmRsProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonRtfmPtProfile() != null) {
            stream.startNode(Attributes.commonRtfmPtProfile.name());
            this._commonRtfmPtProfile.toXml(value.getCommonRtfmPtProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonRtfmAsProfile() != null) {
            stream.startNode(Attributes.commonRtfmAsProfile.name());
            this._commonRtfmAsProfile.toXml(value.getCommonRtfmAsProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonRtfmRsProfile() != null) {
            stream.startNode(Attributes.commonRtfmRsProfile.name());
            this._commonRtfmRsProfile.toXml(value.getCommonRtfmRsProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonCtfmPtProfile() != null) {
            stream.startNode(Attributes.commonCtfmPtProfile.name());
            this._commonCtfmPtProfile.toXml(value.getCommonCtfmPtProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonCtfmAsProfile() != null) {
            stream.startNode(Attributes.commonCtfmAsProfile.name());
            this._commonCtfmAsProfile.toXml(value.getCommonCtfmAsProfile(), stream, context);
            stream.endNode();
        }
        if (value.getCommonCtfmRsProfile() != null) {
            stream.startNode(Attributes.commonCtfmRsProfile.name());
            this._commonCtfmRsProfile.toXml(value.getCommonCtfmRsProfile(), stream, context);
            stream.endNode();
        }
        if (value.getFtfmRequestedFLList() != null) {
            stream.startNode(Attributes.ftfmRequestedFLList.name());
            this._ftfmRequestedFLList.toXml(value.getFtfmRequestedFLList(), stream, context);
            stream.endNode();
        }
        if (value.getRtfmRequestedFLList() != null) {
            stream.startNode(Attributes.rtfmRequestedFLList.name());
            this._rtfmRequestedFLList.toXml(value.getRtfmRequestedFLList(), stream, context);
            stream.endNode();
        }
        if (value.getCtfmRequestedFLList() != null) {
            stream.startNode(Attributes.ctfmRequestedFLList.name());
            this._ctfmRequestedFLList.toXml(value.getCtfmRequestedFLList(), stream, context);
            stream.endNode();
        }
        if (!value.isInitialRequestedFlNull()) {
            stream.startNode(Attributes.initialRequestedFl.name());
            IntTypeMarshaller.instance.toXml(value.getInitialRequestedFl(), false, stream, context);
            stream.endNode();
        }
        // Last optional int, written only when isConfirmedCTFMNull is false.
        if (!value.isConfirmedCTFMNull()) {
            stream.startNode(Attributes.confirmedCTFM.name());
            IntTypeMarshaller.instance.toXml(value.getConfirmedCTFM(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public FlightProfileData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Starts from a new FlightProfileData, so any property with no child node keeps that
        // object's initial state.
        FlightProfileData value = new FlightProfileData();
        // Visits each child node in document order. moveDown and moveUp bracket each call so that
        // attributeFromXml sees one child as the current node. Because each child is matched by
        // its name, node order does not matter, and a repeated node name calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The boolean result is ignored because attributeFromXml either returns true or
            // throws.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Maps one XML node to one setter by the node's name.
     */
    protected boolean attributeFromXml(FlightProfileData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, leaving
            // attribute null. The catch below uses that null to tell this case apart from an
            // IllegalArgumentException raised while reading a known node's content.
            attribute = Attributes.valueOf(stream.getNodeName());
            // There is a case for every Attributes constant, so any name that valueOf accepts sets
            // result to true.
            switch (attribute) {
                case flightKey:
                    // Casts as unmarshall does. A node whose content yields another type throws
                    // ClassCastException, which the IllegalArgumentException catch below does not
                    // intercept.
                    value.setFlightKey((FlightQueryKey) this._flightKey.fromXml(stream, context));
                    result = true;
                    break;
                case etot:
                    value.setEtot((TimeHHMM) this._etot.fromXml(stream, context));
                    result = true;
                    break;
                case ctot:
                    value.setCtot((TimeHHMM) this._ctot.fromXml(stream, context));
                    result = true;
                    break;
                case atot:
                    value.setAtot((TimeHHMM) this._atot.fromXml(stream, context));
                    result = true;
                    break;
                case requestedFl:
                    // int nodes are read with fromXmlPrimitive and false, matching the
                    // IntTypeMarshaller.toXml call that wrote them.
                    value.setRequestedFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case adesId:
                    value.setAdesId((String) this._adesId.fromXml(stream, context));
                    result = true;
                    break;
                case countOption:
                    value.setCountOption((CountOption) this._countOption.fromXml(stream, context));
                    result = true;
                    break;
                case regulationList:
                    value.setRegulationList((RegulationLocation[]) this._regulationList.fromXml(stream, context));
                    result = true;
                    break;
                case commonFtfmPtProfile:
                    value.setCommonFtfmPtProfile((CommonPointProfile) this._commonFtfmPtProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonFtfmAsProfile:
                    value.setCommonFtfmAsProfile((CommonAirspaceProfile) this._commonFtfmAsProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonFtfmRsProfile:
                    value.setCommonFtfmRsProfile((CommonRestrictionProfile) this._commonFtfmRsProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonRtfmPtProfile:
                    value.setCommonRtfmPtProfile((CommonPointProfile) this._commonRtfmPtProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonRtfmAsProfile:
                    value.setCommonRtfmAsProfile((CommonAirspaceProfile) this._commonRtfmAsProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonRtfmRsProfile:
                    value.setCommonRtfmRsProfile((CommonRestrictionProfile) this._commonRtfmRsProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonCtfmPtProfile:
                    value.setCommonCtfmPtProfile((CommonPointProfile) this._commonCtfmPtProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonCtfmAsProfile:
                    value.setCommonCtfmAsProfile((CommonAirspaceProfile) this._commonCtfmAsProfile.fromXml(stream, context));
                    result = true;
                    break;
                case commonCtfmRsProfile:
                    value.setCommonCtfmRsProfile((CommonRestrictionProfile) this._commonCtfmRsProfile.fromXml(stream, context));
                    result = true;
                    break;
                case ftfmRequestedFLList:
                    value.setFtfmRequestedFLList((RequestedFl[]) this._ftfmRequestedFLList.fromXml(stream, context));
                    result = true;
                    break;
                case rtfmRequestedFLList:
                    value.setRtfmRequestedFLList((RequestedFl[]) this._rtfmRequestedFLList.fromXml(stream, context));
                    result = true;
                    break;
                case ctfmRequestedFLList:
                    value.setCtfmRequestedFLList((RequestedFl[]) this._ctfmRequestedFLList.fromXml(stream, context));
                    result = true;
                    break;
                case initialRequestedFl:
                    value.setInitialRequestedFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case confirmedCTFM:
                    value.setConfirmedCTFM(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // attribute is non-null only if valueOf succeeded. The failure then came from reading
            // a known node's content and is rethrown unchanged; an unknown name is swallowed here
            // and reported below.
            if (attribute != null) {
                throw e;
            }
        }
        // result is false only for an unknown node name. Example: for a child named foo, valueOf
        // fails, attribute stays null, the catch does nothing, and this throws "No attribute foo
        // in class FlightProfileData".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightProfileData");
        }
        // Always true at this point, since every false path has already thrown.
        return result;
    }
}
