/*
 * Converts Crisis objects to and from a binary stream and an XML tree, one property at a time.
 * initialise must have run before any other method, because it creates the per-property attribute
 * marshallers that the other methods use; until then those fields are null. The binary path writes
 * all twelve properties in a fixed order and reads them back in that same order, with a boolean
 * presence flag before each of the four primitive-backed properties. The XML path writes one child
 * node per present property, named after its Attributes constant, and fromXml passes each child
 * node to attributeFromXml, which dispatches on that name.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Crisis;

/**
 * IEM Marshaller for {@link Crisis}.
 */
public final class CrisisMarshaller extends ClassMarshaller {

  /**
     * Singleton instance.
     */
    public static final CrisisMarshaller instance = new CrisisMarshaller(Crisis.class, false, true);

     /**
     * Enumeration of the attributes of this class.
     */
    public enum Attributes {
        
        /**
         * Each constant's name is also the XML node name: toXml writes Attributes.x.name() and
         * attributeFromXml maps node names back with valueOf. Renaming or removing a constant
         * therefore changes which XML this class writes and accepts, while the binary layout does
         * not use these constants at all.
         */
        id,
        
        name,
        
        typeId,
        
        typeName,
        
        description,
        
        state,
        
        simulated,
        
        creationTime,
        
        lastActivationTime,
        
        lastDeactivationTime,
        
        lastUpdate,
        
        lastUpdaterAnuId,
    }

        /**
         * Attribute marshaller for the id property.
         */
        public AttributeMarshaller<Attributes> _id;
        
        /**
         * Attribute marshaller for the name property.
         */
        public AttributeMarshaller<Attributes> _name;
        
        /**
         * Attribute marshaller for the typeId property.
         */
        public AttributeMarshaller<Attributes> _typeId;
        
        /**
         * Attribute marshaller for the typeName property.
         */
        public AttributeMarshaller<Attributes> _typeName;
        
        /**
         * Attribute marshaller for the description property.
         */
        public AttributeMarshaller<Attributes> _description;
        
        /**
         * Attribute marshaller for the state property.
         */
        public AttributeMarshaller<Attributes> _state;
        
        /**
         * Attribute marshaller for the simulated property.
         */
        public AttributeMarshaller<Attributes> _simulated;
        
        /**
         * Attribute marshaller for the creationTime property.
         */
        public AttributeMarshaller<Attributes> _creationTime;
        
        /**
         * Attribute marshaller for the lastActivationTime property.
         */
        public AttributeMarshaller<Attributes> _lastActivationTime;
        
        /**
         * Attribute marshaller for the lastDeactivationTime property.
         */
        public AttributeMarshaller<Attributes> _lastDeactivationTime;
        
        /**
         * Attribute marshaller for the lastUpdate property.
         */
        public AttributeMarshaller<Attributes> _lastUpdate;
        
        /**
         * Attribute marshaller for the lastUpdaterAnuId property.
         */
        public AttributeMarshaller<Attributes> _lastUpdaterAnuId;

      
    /**
     * Protected constructor of the singleton instance.
     * @param type The marshalled type.
     * @param isAbstract True if the marshalled type is abstract.
     * @param isFinal True if the marshalled type is final.
     */
    protected CrisisMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        // The singleton field is the only caller shown, and it passes Crisis.class with isAbstract
        // false and isFinal true.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation of the definition of the object.
     */
    @Override
    public void initialise() {
        // The superclass setup runs first, then the attribute fields are assigned; calling
        // initialise again replaces every field with a new AttributeMarshaller.
        super.initialise();

                // The text properties, including lastUpdaterAnuId further down, all wrap the same
                // StringTypeMarshaller singleton.
                _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
                _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
                _typeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
                _typeName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
                _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
                // state goes through CrisisStateMarshaller wrapped in an EnumTypeMarshaller, so
                // the enum encoding is decided there.
                _state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CrisisStateMarshaller.instance));
                // In the binary path these four fields carry only the value, because the presence
                // flag before it is written through BooleanTypeMarshaller.instance directly. In
                // the XML path the type marshaller singletons are used instead of these fields.
                _simulated = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
                _creationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
                _lastActivationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
                _lastDeactivationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
                // lastUpdate reuses the type marshaller exposed by the LastUpdateMarshaller
                // singleton.
                _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
                _lastUpdaterAnuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
  

    /** {@inheritDoc} */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException if o is not a Crisis, before anything is written.
        Crisis value = Crisis.class.cast(o);
                // The order of these writes is the binary layout. unmarshall reads the properties
                // back in exactly this sequence, with no names between them, so adding, removing
                // or reordering a property must be done in both methods or every later field is
                // misread.
                _id.marshall(value.getId(), stream, context);
                _name.marshall(value.getName(), stream, context);
                _typeId.marshall(value.getTypeId(), stream, context);
                _typeName.marshall(value.getTypeName(), stream, context);
                _description.marshall(value.getDescription(), stream, context);
                _state.marshall(value.getState(), stream, context);
                  // Each primitive-backed property is written as a boolean presence flag, followed
                  // by the value only when present. For example, when isSimulatedNull() is true,
                  // this writes a single false and nothing else. When it is false, this writes
                  // true and then the boolean value.
                  boolean notNull = !value.isSimulatedNull();
                            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
                if (notNull) {
                      _simulated.marshall(value.getSimulated(), stream, context);
                }
                  // This uses the same flag-then-value pattern for creationTime; when notNull1 is
                  // false, the next item written is the flag for lastActivationTime.
                  boolean notNull1 = !value.isCreationTimeNull();
                            BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
                if (notNull1) {
                      _creationTime.marshall(value.getCreationTime(), stream, context);
                }
                  boolean notNull2 = !value.isLastActivationTimeNull();
                            BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
                if (notNull2) {
                      _lastActivationTime.marshall(value.getLastActivationTime(), stream, context);
                }
                  boolean notNull3 = !value.isLastDeactivationTimeNull();
                            BooleanTypeMarshaller.instance.marshallPrimitive(notNull3, stream, context);
                if (notNull3) {
                      _lastDeactivationTime.marshall(value.getLastDeactivationTime(), stream, context);
                }
                // lastUpdate and lastUpdaterAnuId get no presence flag here, so any null handling
                // for them is left to their attribute marshallers.
                _lastUpdate.marshall(value.getLastUpdate(), stream, context);
                _lastUpdaterAnuId.marshall(value.getLastUpdaterAnuId(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public Crisis unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A new Crisis is filled by the protected overload, so the read order is kept in one
        // method.
        final Crisis value = new Crisis();
        unmarshall(value, stream, context);
        return value;
    }


    /**
     * Unmarshall {@link Crisis} into instance.
     *
     * @param value The instance of {@link Crisis} to unmarshall.
     * @param stream The unmarshalling stream.
     * @param context the unmarshalling context.
     */
    protected void unmarshall(final Crisis value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
                // Reads mirror marshall exactly: six object properties, then four flagged
                // primitives, then lastUpdate and lastUpdaterAnuId.
                value.setId((java.lang.String) _id.unmarshall(stream, context));
                value.setName((java.lang.String) _name.unmarshall(stream, context));
                value.setTypeId((java.lang.String) _typeId.unmarshall(stream, context));
                value.setTypeName((java.lang.String) _typeName.unmarshall(stream, context));
                value.setDescription((java.lang.String) _description.unmarshall(stream, context));
                value.setState((selveria.cfmu.evita.iem.CrisisState) _state.unmarshall(stream, context));
                  // Reads the flag that marshall wrote. When the flag is false, neither the value
                  // nor the setter is touched, so the Crisis keeps the simulated state that new
                  // Crisis() gave it.
                  boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
                  if (notNull) {
                          value.setSimulated(_simulated.unmarshallBoolean(stream, context));
                  }
                  boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
                  if (notNull1) {
                          // unmarshallLong returns a primitive long, which is passed straight to
                          // the setter without the cast used for the object properties.
                          value.setCreationTime(_creationTime.unmarshallLong(stream, context));
                  }
                  boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
                  if (notNull2) {
                          value.setLastActivationTime(_lastActivationTime.unmarshallLong(stream, context));
                  }
                  boolean notNull3 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
                  if (notNull3) {
                          value.setLastDeactivationTime(_lastDeactivationTime.unmarshallLong(stream, context));
                  }
                value.setLastUpdate((selveria.cfmu.common.iem.LastUpdate) _lastUpdate.unmarshall(stream, context));
                value.setLastUpdaterAnuId((java.lang.String) _lastUpdaterAnuId.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // As in marshall, a non-Crisis argument throws ClassCastException before any node is
        // written.
        Crisis value = Crisis.class.cast(o);
            
        // A null property produces no node at all rather than an empty one. On reading, the
        // matching setter is then never called, so the property keeps its default from new
        // Crisis().
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
                    _id.toXml(value.getId(), stream, context);
                    stream.endNode();
        }

        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
                    _name.toXml(value.getName(), stream, context);
                    stream.endNode();
        }

        if (value.getTypeId() != null) {
            stream.startNode(Attributes.typeId.name());
                    _typeId.toXml(value.getTypeId(), stream, context);
                    stream.endNode();
        }

        if (value.getTypeName() != null) {
            stream.startNode(Attributes.typeName.name());
                    _typeName.toXml(value.getTypeName(), stream, context);
                    stream.endNode();
        }

        if (value.getDescription() != null) {
            stream.startNode(Attributes.description.name());
                    _description.toXml(value.getDescription(), stream, context);
                    stream.endNode();
        }

        if (value.getState() != null) {
            stream.startNode(Attributes.state.name());
                    _state.toXml(value.getState(), stream, context);
                    stream.endNode();
        }

          // The four primitive-backed properties are tested with their isXNull methods rather than
          // a null comparison. Their values are written through the type marshaller singletons,
          // and attributeFromXml reads them back with fromXmlPrimitive, passing the same false
          // argument.
          if (!value.isSimulatedNull()) {
                    stream.startNode(Attributes.simulated.name());
                    BooleanTypeMarshaller.instance.toXml(value.getSimulated(), false, stream, context);
                    stream.endNode();
          }

          if (!value.isCreationTimeNull()) {
                    stream.startNode(Attributes.creationTime.name());
                    LongTypeMarshaller.instance.toXml(value.getCreationTime(), false, stream, context);
                    stream.endNode();
          }

          if (!value.isLastActivationTimeNull()) {
                    stream.startNode(Attributes.lastActivationTime.name());
                    LongTypeMarshaller.instance.toXml(value.getLastActivationTime(), false, stream, context);
                    stream.endNode();
          }

          if (!value.isLastDeactivationTimeNull()) {
                    stream.startNode(Attributes.lastDeactivationTime.name());
                    LongTypeMarshaller.instance.toXml(value.getLastDeactivationTime(), false, stream, context);
                    stream.endNode();
          }

        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
                    _lastUpdate.toXml(value.getLastUpdate(), stream, context);
                    stream.endNode();
        }

        if (value.getLastUpdaterAnuId() != null) {
            stream.startNode(Attributes.lastUpdaterAnuId.name());
                    _lastUpdaterAnuId.toXml(value.getLastUpdaterAnuId(), stream, context);
                    stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public Crisis fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Starts from a default Crisis, so any property without a child node keeps its default
        // value.
        final Crisis value = new Crisis();
           // Each child is entered, passed to attributeFromXml and left again, so the stream is
           // back at the Crisis node before the next hasMoreChildren check. Child order does not
           // matter, and a repeated node name calls its setter again, so the last occurrence wins.
           while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall attribute from XML.
     *
     * @param value Object to unmarshal into.
     * @param stream XML stream to unmarshal.
     * @param context Unmarshalling context in which the unmarshalling is performed.
     * @return True if something has been unmarshaled.
     */
    protected boolean attributeFromXml(final Crisis value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        // This stays false only when the node name matches no constant, because every case sets it
        // to true.
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name and leaves attribute
            // null; the catch below swallows that case so the message further down is thrown
            // instead. A null node name makes valueOf throw NullPointerException, which is not
            // caught here.
            attribute = Attributes.valueOf(stream.getNodeName());
              switch (attribute) {
                    
                    case id : {
                        value.setId((java.lang.String) _id.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    case name : {
                        value.setName((java.lang.String) _name.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    case typeId : {
                        value.setTypeId((java.lang.String) _typeId.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    case typeName : {
                        value.setTypeName((java.lang.String) _typeName.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    case description : {
                        value.setDescription((java.lang.String) _description.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    case state : {
                        value.setState((selveria.cfmu.evita.iem.CrisisState) _state.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    // simulated is read as a primitive boolean through the type marshaller
                    // singleton, the same way toXml wrote it, not through _simulated.
                    case simulated : {
                        value.setSimulated(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                    }
                    break;
                    
                    case creationTime : {
                        value.setCreationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                    }
                    break;
                    
                    case lastActivationTime : {
                        value.setLastActivationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                    }
                    break;
                    
                    case lastDeactivationTime : {
                        value.setLastDeactivationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                    }
                    break;
                    
                    case lastUpdate : {
                        value.setLastUpdate((selveria.cfmu.common.iem.LastUpdate) _lastUpdate.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
                    case lastUpdaterAnuId : {
                        value.setLastUpdaterAnuId((java.lang.String) _lastUpdaterAnuId.fromXml(stream, context));
                        result = true;
                    }
                    break;
                    
            }
        } 
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from parsing
            // that property's content, so it is rethrown unchanged rather than reported as an
            // unknown attribute.
            if (attribute != null) {
                throw e;
            }
        }
        // For an unknown child node named foo, this throws IllegalArgumentException with the
        // message No attribute foo in class Crisis, which also aborts fromXml.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Crisis");
        }
        // The method only ever returns true, because a false result has already thrown above.
        return result;
    } 
}
