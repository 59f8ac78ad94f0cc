/*
 * Serialises EVITADataSource objects, which hold two string fields, to a binary stream and to XML,
 * and rebuilds them from both. initialise must run first to create the two field marshallers. In
 * binary form anuId is always followed by externalSource, with no presence flags. XML writes a
 * child node for each non-null field, and fromXml reads the children in any order through
 * attributeFromXml.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EVITADataSource;

public final class EVITADataSourceMarshaller extends ClassMarshaller {
  public static final EVITADataSourceMarshaller instance = new EVITADataSourceMarshaller (EVITADataSource.class, false, true);
  public enum Attributes {
    anuId,
    externalSource
  }

  protected EVITADataSourceMarshaller(final Class<?> class_, final boolean isAbstract_, final boolean isFinal_) {
    super((Class) class_, isAbstract_, isFinal_);
  }

  @Override
  public void initialise() {
    super.initialise ();
    // Until this runs both field marshallers are null, so every other method here would fail.
    _anuId = new AttributeMarshaller(StringTypeMarshaller.instance);
    _externalSource = new AttributeMarshaller(StringTypeMarshaller.instance);
  }

  public void marshall(final Object o_, final BinaryMarshaller<?> stream_, final MarshallingContext context_) {
    final EVITADataSource object = EVITADataSource.class.cast(o_);
    // Write order is the wire format and must match the protected unmarshall exactly.
    _anuId.marshall( object.getAnuId (), stream_, context_);
    _externalSource.marshall( object.getExternalSource (), stream_, context_);
  }

  @Override
  public EVITADataSource unmarshall(final BinaryUnmarshaller<?> stream_, final UnmarshallingContext context_) {
    // The object is filled by the protected overload, which can also populate an existing object.
    final EVITADataSource object = new EVITADataSource ();
    unmarshall(object, stream_, context_);
    return object;
  }

  protected void unmarshall(final EVITADataSource object, final BinaryUnmarshaller<?> stream_, final UnmarshallingContext context_) {
    object.setAnuId((String) _anuId.unmarshall(stream_, context_));
    object.setExternalSource((String) _externalSource.unmarshall(stream_, context_));
  }

  public void toXml(final Object o_, final XmlMarshaller stream_, final XmlMarshallingContext context_) {
    final EVITADataSource object = EVITADataSource.class.cast(o_);
    // A null field produces no node, so when read back it keeps the new object's default.
    if ( object.getAnuId () != null) {
      stream_.startNode ("anuId");
      _anuId .toXml( object.getAnuId (), stream_, context_);
      stream_.endNode ();
    }
    if ( object.getExternalSource () != null) {
      stream_.startNode ("externalSource");
      _externalSource .toXml( object.getExternalSource (), stream_, context_);
      stream_.endNode ();
    }
  }

  @Override
  public EVITADataSource fromXml(final XmlUnmarshaller stream_, final XmlUnmarshallingContext context_) {
    final EVITADataSource object = new EVITADataSource ();

    // moveDown and moveUp bracket each child, so the next hasMoreChildren check runs at this
    // node's level; a repeated node overwrites the earlier value.
    while (stream_.hasMoreChildren ()) {
      stream_.moveDown ();
      attributeFromXml( object, stream_, context_);
      stream_.moveUp ();
    }
    return object;
  }

  /**
   * Returns true or throws, never false. An IllegalArgumentException from a field's own parsing is
   * passed on to the caller.
   */
  protected boolean attributeFromXml(final EVITADataSource object, final XmlUnmarshaller stream_, final XmlUnmarshallingContext context_) {
    boolean ok = false;

    Attributes attribute_ = null;
    try {
      // For an unknown name, valueOf throws before attribute_ is set, leaving it null.
      attribute_ = Attributes.valueOf ( stream_.getNodeName ());
      switch (attribute_) {
      case anuId:
        object.setAnuId((String) _anuId.fromXml(stream_, context_));
        ok = true;
        break;
      case externalSource:
        object.setExternalSource((String) _externalSource.fromXml(stream_, context_));
        ok = true;
        break;
      default:
        // nothing
      }
    } catch (final IllegalArgumentException e) {
      if (attribute_ != null) {
        throw e;
      }
      // unknown node name, reported below
    }
    // Reached for unknown node names, or through default if a constant ever lacks a case; for
    // example, a child named source fails the whole fromXml call.
    if (ok == false) {
      throw new IllegalArgumentException ( "No attribute " + stream_.getNodeName () + " in class " + EVITADataSource.class.getSimpleName ());
    }
    return ok;
  }
  public AttributeMarshaller<Attributes> _anuId;
  public AttributeMarshaller<Attributes> _externalSource;
}
