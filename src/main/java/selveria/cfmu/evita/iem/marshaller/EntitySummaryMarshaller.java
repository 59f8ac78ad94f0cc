/*
 * Converts EntitySummary objects to and from two encodings: a positional binary stream and named
 * XML elements. initialise builds one AttributeMarshaller per field, and marshall and unmarshall
 * then walk the fields in one fixed order, so those two methods together define the binary layout
 * and must change in step. Fields that have an is...Null check are written behind a boolean
 * presence flag, while the other fields are handed straight to their attribute marshaller. The XML
 * side writes one element per set field, named after its Attributes constant, and reads the
 * children back in any order by dispatching on the element name.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ByteTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EVITADataSource;
import selveria.cfmu.evita.iem.EntityState;
import selveria.cfmu.evita.iem.EntitySummary;
import selveria.cfmu.evita.iem.EntityType;
import selveria.cfmu.evita.iem.NoAffectedAreaReason;

public final class EntitySummaryMarshaller extends ClassMarshaller {
  /**
   * Shared singleton that describes EntitySummary as concrete and final, per the two flags passed
   * on to ClassMarshaller.
   */
  public static final EntitySummaryMarshaller instance = new EntitySummaryMarshaller(
      EntitySummary.class, false, true);

  /**
   * Constant names double as XML element names: toXml writes name() and attributeFromXml maps the
   * element name back with valueOf. Renaming a constant therefore changes the XML format, and
   * documents written with the old name can no longer be read.
   */
  public enum Attributes {
    id, crisisId, type, anuOnly, validityPeriod, source, noAffectedAreaReason, comment, affectedAreaCount, state, 
    creationTime, lastPublicationTime, lastUnpublicationTime,lastPublisherAnuId, lastUpdate, lastUpdaterAnuId, 
    publicationSequenceNo, latestPublished; 
  }
  
  /**
   * Per-field marshallers stay null until initialise assigns them, so every conversion method
   * below depends on initialise having run first.
   */
  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _crisisId;
  public AttributeMarshaller<Attributes> _type;
  public AttributeMarshaller<Attributes> _anuOnly;
  public AttributeMarshaller<Attributes> _validityPeriod;
  public AttributeMarshaller<Attributes> _source;
  public AttributeMarshaller<Attributes> _noAffectedAreaReason;
  public AttributeMarshaller<Attributes> _comment;
  public AttributeMarshaller<Attributes> _affectedAreaCount;
  public AttributeMarshaller<Attributes> _state;
  public AttributeMarshaller<Attributes> _creationTime;
  public AttributeMarshaller<Attributes> _lastPublicationTime;
  public AttributeMarshaller<Attributes> _lastUnpublicationTime;
  public AttributeMarshaller<Attributes> _lastPublisherAnuId;
  public AttributeMarshaller<Attributes> _lastUpdate;
  public AttributeMarshaller<Attributes> _lastUpdaterAnuId;
  public AttributeMarshaller<Attributes> _publicationSequenceNo;
  public AttributeMarshaller<Attributes> _latestPublished;
  
  protected EntitySummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
    }

  @Override
  public void initialise() {
    super.initialise();
    
    _id = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    _crisisId = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    _type = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller(EntityTypeMarshaller.instance) );
    _anuOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _validityPeriod = new AttributeMarshaller<Attributes>( DateTimePeriodMarshaller.instance.getTypeMarshaller() );
    _source = new AttributeMarshaller<Attributes>( EVITADataSourceMarshaller.instance.getTypeMarshaller() );
    _noAffectedAreaReason = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller(NoAffectedAreaReasonMarshaller.instance) );
    _comment = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    // The binary width of each flagged field is fixed here: affectedAreaCount travels as a byte,
    // publicationSequenceNo as a short and the three times as longs. unmarshall reads them back
    // with the matching unmarshallByte, unmarshallShort and unmarshallLong.
    _affectedAreaCount = new AttributeMarshaller<Attributes>( ByteTypeMarshaller.instance );
    _state = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller(EntityStateMarshaller.instance) );
    _creationTime = new AttributeMarshaller<Attributes>( LongTypeMarshaller.instance);
    _lastPublicationTime = new AttributeMarshaller<Attributes>( LongTypeMarshaller.instance);
    _lastUnpublicationTime = new AttributeMarshaller<Attributes>( LongTypeMarshaller.instance);
    _lastPublisherAnuId = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    _lastUpdate = new AttributeMarshaller<Attributes>( LastUpdateMarshaller.instance.getTypeMarshaller() );
    _lastUpdaterAnuId = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    _publicationSequenceNo = new AttributeMarshaller<Attributes>( ShortTypeMarshaller.instance);
    _latestPublished = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);  
  }
  
  @Override
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    EntitySummary value = EntitySummary.class.cast(object);

    _id.marshall( value.getId(), stream, context );
    _crisisId.marshall( value.getCrisisId(), stream, context );
    _type.marshall( value.getType(), stream, context );
    // Nullable primitive, so a presence flag comes before the value. Example: if anuOnly is null,
    // the stream gets only a false flag and _anuOnly is skipped; on reading, the false flag leaves
    // anuOnly unset on the new EntitySummary.
    boolean anuOnlyNotNull = !value.isAnuOnlyNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( anuOnlyNotNull, stream, context );
    if ( anuOnlyNotNull ) {
      _anuOnly.marshall( value.getAnuOnly(), stream, context );
    }
    _validityPeriod.marshall( value.getValidityPeriod(), stream, context );
    _source.marshall( value.getSource(), stream, context );
    _noAffectedAreaReason.marshall( value.getNoAffectedAreaReason(), stream, context );
    _comment.marshall( value.getComment(), stream, context );
    // Same flag-then-value pattern. The flag is written even when the value is absent, so the
    // reader always knows whether to consume a value next.
    boolean affectedAreaCountNotNull = !value.isAffectedAreaCountNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( affectedAreaCountNotNull, stream, context );
    if ( affectedAreaCountNotNull ) {
      _affectedAreaCount.marshall( value.getAffectedAreaCount(), stream, context );
    }
    _state.marshall( value.getState(), stream, context );
    // Each of the three timestamps has its own flag, so any mix of set and unset times
    // round-trips.
    boolean creationTimeNotNull = !value.isCreationTimeNull() ;
    BooleanTypeMarshaller.instance.marshallPrimitive( creationTimeNotNull, stream, context );
    if ( creationTimeNotNull ) {
      _creationTime.marshall( value.getCreationTime(), stream, context );
    }
    boolean lastPublicationTimeNotNull = !value.isLastPublicationTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( lastPublicationTimeNotNull, stream, context );
    if ( lastPublicationTimeNotNull ) {
      _lastPublicationTime.marshall( value.getLastPublicationTime(), stream, context );
    }
    boolean lastUnpublicationTimeNotNull = !value.isLastUnpublicationTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(lastUnpublicationTimeNotNull, stream, context );
    if ( lastUnpublicationTimeNotNull ) {
      _lastUnpublicationTime.marshall( value.getLastUnpublicationTime(), stream, context );
    }
    // These reference fields carry no flag here; whatever they do with null is left to their
    // attribute marshallers.
    _lastPublisherAnuId.marshall( value.getLastPublisherAnuId(), stream, context );
    _lastUpdate.marshall( value.getLastUpdate(), stream, context );
    _lastUpdaterAnuId.marshall( value.getLastUpdaterAnuId(), stream, context );
    boolean publicationSequenceNoNotNull = !value.isPublicationSequenceNoNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( publicationSequenceNoNotNull, stream, context );
    if ( publicationSequenceNoNotNull ) {
      _publicationSequenceNo.marshall( value.getPublicationSequenceNo(), stream, context );
    }
    boolean latestPublishedNotNull = !value.isLatestPublishedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( latestPublishedNotNull, stream, context );
    if ( latestPublishedNotNull ) {
      _latestPublished.marshall( value.getLatestPublished(), stream, context );
    }
		
  }
  
  @Override
  public EntitySummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		
      EntitySummary vo = new EntitySummary();
		
      unmarshall( vo, stream, context );
      return vo;
  }

  /**
   * Fills the given instance through its setters, reading in exactly the order marshall wrote. The
   * flagged fields use the typed unmarshall variants that match the primitive marshallers chosen
   * in initialise.
   */
  protected void unmarshall( EntitySummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    
    value.setId( _id.unmarshall(stream, context) );
    value.setCrisisId( _crisisId.unmarshall(stream, context) );
    value.setType( _type.unmarshall(stream, context) );
    // The flag must be read before the value, mirroring marshall. Reading a value when the flag is
    // false would consume the next field's data and shift everything after it.
    boolean anuOnlyNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( anuOnlyNotNull ) {
      value.setAnuOnly( _anuOnly.unmarshallBoolean(stream, context) );
    }
    value.setValidityPeriod( _validityPeriod.unmarshall(stream, context) );
    value.setSource( _source.unmarshall(stream, context) );
    value.setNoAffectedAreaReason(_noAffectedAreaReason.unmarshall(stream, context));
    value.setComment( _comment.unmarshall(stream, context) );
    boolean affectedAreaCountNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( affectedAreaCountNotNull ) {
      value.setAffectedAreaCount( _affectedAreaCount.unmarshallByte(stream, context) );
    }
    value.setState( _state.unmarshall(stream, context) );
    boolean creationTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( creationTimeNotNull ) {
      value.setCreationTime( _creationTime.unmarshallLong(stream, context) );
    }
    boolean lastPublicationTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( lastPublicationTimeNotNull ) {
      value.setLastPublicationTime( _lastPublicationTime.unmarshallLong(stream, context) );
    }
    boolean lastUnpublicationTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( lastUnpublicationTimeNotNull ) {
      value.setLastUnpublicationTime( _lastUnpublicationTime.unmarshallLong(stream, context) );
    }
    value.setLastPublisherAnuId( _lastPublisherAnuId.unmarshall(stream, context) );
    value.setLastUpdate( _lastUpdate.unmarshall(stream, context) );
    value.setLastUpdaterAnuId( _lastUpdaterAnuId.unmarshall(stream, context) );
    boolean publicationSequenceNoNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( publicationSequenceNoNotNull ) {
      value.setPublicationSequenceNo( _publicationSequenceNo.unmarshallShort(stream, context) );
    }
    boolean latestPublishedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( latestPublishedNotNull ) {
      value.setLatestPublished( _latestPublished.unmarshallBoolean(stream, context) );
    }
  }

  @Override
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    EntitySummary value = EntitySummary.class.cast(object);

    if ( value.getId() != null ) {
      stream.startNode(Attributes.id.name());
       _id.toXml( value.getId(), stream, context );
      stream.endNode();
    }
    if ( value.getCrisisId() != null ) {
      stream.startNode(Attributes.crisisId.name());
       _crisisId.toXml( value.getCrisisId(), stream, context );
      stream.endNode();
    }
    if ( value.getType() != null ) {
      stream.startNode(Attributes.type.name());
       _type.toXml( value.getType(), stream, context );
      stream.endNode();
    }
    // Presence is tested with isAnuOnlyNull rather than a null comparison, which matches the flag
    // used in the binary form.
    boolean anuOnlyNotNull = !value.isAnuOnlyNull();
    if ( anuOnlyNotNull ) {
      stream.startNode(Attributes.anuOnly.name());
      BooleanTypeMarshaller.instance.toXml( value.getAnuOnly(), false, stream, context );
      stream.endNode();
    }
    if ( value.getValidityPeriod() != null ) {
      stream.startNode(Attributes.validityPeriod.name());
       _validityPeriod.toXml( value.getValidityPeriod(), stream, context );
      stream.endNode();
    }
    if ( value.getSource() != null ) {
      stream.startNode(Attributes.source.name());
       _source.toXml( value.getSource(), stream, context );
      stream.endNode();
    }
    if ( value.getNoAffectedAreaReason() != null ) {
      stream.startNode(Attributes.noAffectedAreaReason.name());
       _noAffectedAreaReason.toXml( value.getNoAffectedAreaReason(), stream, context );
      stream.endNode();
    }
    if ( value.getComment() != null ) {
      stream.startNode(Attributes.comment.name());
       _comment.toXml( value.getComment(), stream, context );
      stream.endNode();
    }
    boolean affectedAreaCountNotNull = !value.isAffectedAreaCountNull();
    if ( affectedAreaCountNotNull ) {
      stream.startNode(Attributes.affectedAreaCount.name());
      ByteTypeMarshaller.instance.toXml( value.getAffectedAreaCount(), false, stream, context );
      stream.endNode();
    }
    if ( value.getState() != null ) {
      stream.startNode(Attributes.state.name());
       _state.toXml( value.getState(), stream, context );
      stream.endNode();
    }
    boolean creationTimeNotNull = !value.isCreationTimeNull();
    if ( creationTimeNotNull ) {
      stream.startNode(Attributes.creationTime.name());
      LongTypeMarshaller.instance.toXml( value.getCreationTime(), false, stream, context );
      stream.endNode();
    }
    boolean lastPublicationTimeNotNull = !value.isLastPublicationTimeNull();
    if ( lastPublicationTimeNotNull ) {
      stream.startNode(Attributes.lastPublicationTime.name());
      LongTypeMarshaller.instance.toXml( value.getLastPublicationTime(), false, stream, context );
      stream.endNode();
    }
    boolean lastUnpublicationTimeNotNull = !value.isLastUnpublicationTimeNull();
    if ( lastUnpublicationTimeNotNull ) {
      stream.startNode(Attributes.lastUnpublicationTime.name());
      LongTypeMarshaller.instance.toXml( value.getLastUnpublicationTime(), false, stream, context );
      stream.endNode();
    }
    if ( value.getLastPublisherAnuId() != null ) {
      stream.startNode(Attributes.lastPublisherAnuId.name());
       _lastPublisherAnuId.toXml( value.getLastPublisherAnuId(), stream, context );
      stream.endNode();
    }
    if ( value.getLastUpdate() != null ) {
      stream.startNode(Attributes.lastUpdate.name());
       _lastUpdate.toXml( value.getLastUpdate(), stream, context );
      stream.endNode();
    }
    if ( value.getLastUpdaterAnuId() != null ) {
      stream.startNode(Attributes.lastUpdaterAnuId.name());
       _lastUpdaterAnuId.toXml( value.getLastUpdaterAnuId(), stream, context );
      stream.endNode();
    }
    boolean publicationSequenceNoNotNull = !value.isPublicationSequenceNoNull();
    if ( publicationSequenceNoNotNull ) {
      stream.startNode(Attributes.publicationSequenceNo.name());
      ShortTypeMarshaller.instance.toXml( value.getPublicationSequenceNo(), false, stream, context );
      stream.endNode();
    }
    boolean latestPublishedNotNull = !value.isLatestPublishedNull();
    if ( latestPublishedNotNull ) {
      stream.startNode(Attributes.latestPublished.name());
      BooleanTypeMarshaller.instance.toXml( value.getLatestPublished(), false, stream, context );
      stream.endNode();
    }
  }
  
  @Override
  public EntitySummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    EntitySummary value = new EntitySummary();
 
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }


  /**
   * Maps the current element name to an Attributes constant and parses its value. For an unknown
   * name, valueOf throws while attribute is still null; that exception is dropped and replaced
   * below with one naming the element, so a child named foo yields "No attribute foo in class
   * EntitySummary". If the method returns at all, it returns true.
   */
  protected boolean attributeFromXml( EntitySummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    boolean result = false;
    
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName() );
      switch( attribute ) {
        // Every case sets result. A constant added to Attributes without a case here would leave
        // result false and be reported as an unknown attribute.
        case id: value.setId( _id.fromXml(stream, context) ); result = true; break;
        case crisisId: value.setCrisisId( _crisisId.fromXml(stream, context) ); result = true; break;
        case type: value.setType( _type.fromXml(stream, context) ); result = true; break;
        case anuOnly: value.setAnuOnly( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) ); result = true; break;
        case validityPeriod: value.setValidityPeriod( _validityPeriod.fromXml(stream, context) ); result = true; break;
        case source: value.setSource( _source.fromXml(stream, context) ); result = true; break;
        case noAffectedAreaReason: value.setNoAffectedAreaReason( _noAffectedAreaReason.fromXml(stream, context) ); result = true; break;
        case comment: value.setComment( _comment.fromXml(stream, context) ); result = true; break;
        case affectedAreaCount: value.setAffectedAreaCount( ByteTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) ); result = true; break;
        case state: value.setState( _state.fromXml(stream, context) ); result = true; break;
        case creationTime: value.setCreationTime( LongTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) ); result = true; break;
        case lastPublicationTime: value.setLastPublicationTime( LongTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) ); result = true; break;
        case lastUnpublicationTime: value.setLastUnpublicationTime( LongTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) ); result = true; break;
        case lastPublisherAnuId: value.setLastPublisherAnuId( _lastPublisherAnuId.fromXml(stream, context) ); result = true; break;
        case lastUpdate: value.setLastUpdate( _lastUpdate.fromXml(stream, context) ); result = true; break;
        case lastUpdaterAnuId: value.setLastUpdaterAnuId( _lastUpdaterAnuId.fromXml(stream, context) ); result = true; break;
        case publicationSequenceNo: value.setPublicationSequenceNo( ShortTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) ); result = true; break;
        case latestPublished: value.setLatestPublished( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) ); result = true; break;
      }
    } 
    catch ( IllegalArgumentException e ) {
      // A non-null attribute means the name matched and the failure came from reading the value,
      // so that exception is rethrown unchanged.
      if (attribute != null) {
        throw e;
      }
    }
    
    // An IllegalArgumentException raised inside the switch, such as one thrown while parsing a
    // value, is passed on to the caller and does not reach this point.
    if ( !result )
    { throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class EntitySummary" ); }
    
    return result;
  }

}
