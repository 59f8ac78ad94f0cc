package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.CdrInfo;
import selveria.cfmu.cua.domain.env.ut.AirspaceDelegation;
import selveria.cfmu.cua.domain.env.ut.IfpsErrorGroup;
import selveria.cfmu.cua.domain.env.ut.NonCoUnitState;
import selveria.cfmu.cua.domain.env.ut.UnitAddress;
import selveria.cfmu.cua.domain.marshaller.env.as.CdrInfoMarshaller;

/**
 * Custom marshaller for class selveria.cfmu.cua.domain.env.ut.NonCoUnitState
 */
public class NonCoUnitStateMarshaller extends UnitStateMarshaller {

  // Singleton instance
  public static final NonCoUnitStateMarshaller instance = new NonCoUnitStateMarshaller(NonCoUnitState.class, true, false);

  // List of XML tag names for state
  public enum Attributes {

    /**
     * The constant names must match the XML tag text exactly, because attributeFromXml maps a node
     * name to a constant with Attributes.valueOf. period, name and note have no case below, so
     * those nodes are handed to the superclass.
     */
    period,
    name,
    note,
    country,

    /**
     * Tags for the fields this class writes itself. Each one has a matching case in
     * attributeFromXml and a matching block in toXml.
     */
    addresses,
    aerodromeUnits,
    airspaceUnits,
    relatedRoutes,
    ifpsErrorGroup,
    delegatedAirspaces

  }

  // Marshaller for object country [selveria.cfmu.airspace.iem.EnvObjectHeader].
  public AttributeMarshaller<Attributes> _country;
  // Marshaller for object addresses [selveria.cfmu.cua.domain.env.ut.UnitAddress[]].
  public AttributeMarshaller<Attributes> _addresses;
  // Marshaller for object aerodromeUnits [selveria.cfmu.airspace.iem.EnvObjectHeader[]].
  public AttributeMarshaller<Attributes> _aerodromeUnits;
  // Marshaller for object airspaceUnits [selveria.cfmu.airspace.iem.EnvObjectHeader[]].
  public AttributeMarshaller<Attributes> _airspaceUnits;
  // Marshaller for object relatedRoutes [selveria.cfmu.cua.domain.env.as.CdrInfo[]].
  public AttributeMarshaller<Attributes> _relatedRoutes;
  // Marshaller for object ifpsErrorGroup [selveria.cfmu.cua.domain.env.ut.IfpsErrorGroup[]].
  public AttributeMarshaller<Attributes> _ifpsErrorGroup;
  // Marshaller for object delegatedAirspaces [selveria.cfmu.cua.domain.env.ut.AirspaceDelegation[]].
  public AttributeMarshaller<Attributes> _delegatedAirspaces;

  /**
   * Constructor with access modifiers and type information.
   *
   * @param type       the exact object type handled by the marshaller
   * @param isAbstract flag indicating type is abstract
   * @param isFinal    flag indicating type is final
   */
  protected NonCoUnitStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {

    // The singleton passes isAbstract as true, so the public unmarshall and fromXml here always
    // throw. Concrete subclasses create the object and call the protected overloads instead.
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialisation method.
   */
  @SuppressWarnings({"unchecked"})
  public void initialise() {

    // The superclass attribute marshallers are set up first. Every field below stays null until
    // this runs, so marshall, unmarshall and the XML methods throw NullPointerException if called
    // before initialise.
    super.initialise();

    // Each field reuses the type marshaller of the matching element singleton. Array fields wrap
    // that marshaller in an ArrayTypeMarshaller.
    _country = new AttributeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    _addresses = new AttributeMarshaller(new ArrayTypeMarshaller(UnitAddressMarshaller.instance.getTypeMarshaller()));
    _aerodromeUnits = new AttributeMarshaller(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    _airspaceUnits = new AttributeMarshaller(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    _relatedRoutes = new AttributeMarshaller(new ArrayTypeMarshaller(CdrInfoMarshaller.instance.getTypeMarshaller()));
    _ifpsErrorGroup = new AttributeMarshaller(new ArrayTypeMarshaller(IfpsErrorGroupMarshaller.instance.getTypeMarshaller()));
    _delegatedAirspaces = new AttributeMarshaller(new ArrayTypeMarshaller(AirspaceDelegationMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * Serialisation method for binary storage.
   *
   * @param o       the object to be serialised. Can be a type or a sub-type.
   * @param stream  the binary stream to be used for
   *                marshalling this object
   * @param context the context for this marshalling
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

    // Superclass fields are written first. The binary layout carries no tag names, so the field
    // order here must match the read order in unmarshall exactly.
    super.marshall(o, stream, context);

    // Throws ClassCastException when o is neither a NonCoUnitState nor a subtype of it.
    NonCoUnitState value = NonCoUnitState.class.cast(o);

    // Null values are passed straight to the attribute marshallers, unlike toXml, which skips null
    // fields.
    _country.marshall(value.getCountry(), stream, context);

    _addresses.marshall(value.getAddresses(), stream, context);

    _aerodromeUnits.marshall(value.getAerodromeUnits(), stream, context);

    _airspaceUnits.marshall(value.getAirspaceUnits(), stream, context);

    _relatedRoutes.marshall(value.getRelatedRoutes(), stream, context);

    _ifpsErrorGroup.marshall(value.getIfpsErrorGroup(), stream, context);

    _delegatedAirspaces.marshall(value.getDelegatedAirspaces(), stream, context);


  }

  /**
   * Un-serialisation method for binary storage. Returns a new object of the type
   * handled by the marshaller.
   *
   * @param stream  the binary un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   * @return the newly created object
   */
  public NonCoUnitState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    // Reached only by a direct call on this abstract marshaller. Subclasses override this method
    // and call the protected overload.
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");

  }

  /**
   * Un-serialisation method for binary storage. Completes the values of an already instantiated
   * object from the type handled by the marshaller.
   *
   * @param value   the object to be completed with unmarshalled data
   * @param stream  the binary un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   */
  @SuppressWarnings({"unchecked"})
  protected void unmarshall(NonCoUnitState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    // Reads in the same order marshall writes: superclass fields first, then country through
    // delegatedAirspaces. A new field must go at the same position in both methods.
    super.unmarshall(value, stream, context);

    value.setCountry((EnvObjectHeader) _country.unmarshall(stream, context));

    value.setAddresses((UnitAddress[]) _addresses.unmarshall(stream, context));

    value.setAerodromeUnits((EnvObjectHeader[]) _aerodromeUnits.unmarshall(stream, context));

    value.setAirspaceUnits((EnvObjectHeader[]) _airspaceUnits.unmarshall(stream, context));

    value.setRelatedRoutes((CdrInfo[]) _relatedRoutes.unmarshall(stream, context));

    value.setIfpsErrorGroup((IfpsErrorGroup[]) _ifpsErrorGroup.unmarshall(stream, context));

    value.setDelegatedAirspaces((AirspaceDelegation[]) _delegatedAirspaces.unmarshall(stream, context));


  }

  /**
   * Serialisation method for XML persistence.
   *
   * @param o       the object to be serialised. Can be a type or a sub-type.
   * @param stream  the XML marshaller to be used for marshalling
   *                this object
   * @param context the context for this marshalling
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    super.toXml(o, stream, context);

    NonCoUnitState value = NonCoUnitState.class.cast(o);

    // A null field writes no node at all. When reading, its setter is then never called, so the
    // field keeps the value the new object was constructed with.
    if (value.getCountry() != null) {
      stream.startNode(Attributes.country.name());
      _country.toXml(value.getCountry(), stream, context);
      stream.endNode();
    }

    if (value.getAddresses() != null) {
      stream.startNode(Attributes.addresses.name());
      _addresses.toXml(value.getAddresses(), stream, context);
      stream.endNode();
    }

    if (value.getAerodromeUnits() != null) {
      stream.startNode(Attributes.aerodromeUnits.name());
      _aerodromeUnits.toXml(value.getAerodromeUnits(), stream, context);
      stream.endNode();
    }

    if (value.getAirspaceUnits() != null) {
      stream.startNode(Attributes.airspaceUnits.name());
      _airspaceUnits.toXml(value.getAirspaceUnits(), stream, context);
      stream.endNode();
    }

    if (value.getRelatedRoutes() != null) {
      stream.startNode(Attributes.relatedRoutes.name());
      _relatedRoutes.toXml(value.getRelatedRoutes(), stream, context);
      stream.endNode();
    }

    if (value.getIfpsErrorGroup() != null) {
      stream.startNode(Attributes.ifpsErrorGroup.name());
      _ifpsErrorGroup.toXml(value.getIfpsErrorGroup(), stream, context);
      stream.endNode();
    }

    if (value.getDelegatedAirspaces() != null) {
      stream.startNode(Attributes.delegatedAirspaces.name());
      _delegatedAirspaces.toXml(value.getDelegatedAirspaces(), stream, context);
      stream.endNode();
    }


  }

  /**
   * Un-serialisation method for XML persistence. Returns a new object of the type
   * handled by the marshaller.
   *
   * @param stream  the XML un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   * @return the newly created object
   */
  public NonCoUnitState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    // Like unmarshall, an abstract marshaller cannot create the object, so subclasses supply
    // fromXml.
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Un-serialisation method for XML persistence. Completes the value of the fields of
   * an already instantiated object from the type handled by the marshaller.
   *
   * @param value   the object to be completed with unmarshalled data
   * @param stream  the XML un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   * @return true if the current child node as been processed, false otherwise
   * @throws IllegalArgumentException is the current child node cannot be processed by the marshaller
   */
  @SuppressWarnings({"unchecked"})
  protected boolean attributeFromXml(NonCoUnitState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;

    Attributes attribute = null;
    try {

      // Tries to convert the name of the current node into an attribute name
      attribute = Attributes.valueOf(stream.getNodeName());
      // Attributes.valueOf throws IllegalArgumentException for a node name that is not in the
      // enum. The catch below turns that into result false.
      switch (attribute) {

        case country:
          value.setCountry((EnvObjectHeader) _country.fromXml(stream, context));
          result = true;
          break;

        case addresses:
          value.setAddresses((UnitAddress[]) _addresses.fromXml(stream, context));
          result = true;
          break;

        case aerodromeUnits:
          value.setAerodromeUnits((EnvObjectHeader[]) _aerodromeUnits.fromXml(stream, context));
          result = true;
          break;

        case airspaceUnits:
          value.setAirspaceUnits((EnvObjectHeader[]) _airspaceUnits.fromXml(stream, context));
          result = true;
          break;

        case relatedRoutes:
          value.setRelatedRoutes((CdrInfo[]) _relatedRoutes.fromXml(stream, context));
          result = true;
          break;

        case ifpsErrorGroup:
          value.setIfpsErrorGroup((IfpsErrorGroup[]) _ifpsErrorGroup.fromXml(stream, context));
          result = true;
          break;

        case delegatedAirspaces:
          value.setDelegatedAirspaces((AirspaceDelegation[]) _delegatedAirspaces.fromXml(stream, context));
          result = true;
          break;
      }
    } catch (IllegalArgumentException ex) {
      if (attribute != null) {
        throw ex;
      }
      // Nothing to do here, just means that the attribute is not found
    }
    // Tags this class does not handle, including period, name and note, are offered to the
    // superclass.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    // Reached only when neither this class nor the superclass accepted the node. An unknown child
    // tag therefore aborts the whole read instead of being skipped.
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NonCoUnitState");

    // Always true here, because a false result becomes the exception above.
    return result;
  }
}
