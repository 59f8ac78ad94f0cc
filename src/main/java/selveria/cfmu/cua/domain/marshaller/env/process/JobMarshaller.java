/*
 * Converts a Job to and from a binary stream and an XML node tree. The Job has six fields: a
 * description, a JobStatus, an update time, a summary string, an int id and a BooleanStatus. The
 * shared instance builds one attribute marshaller per field in initialise, and initialise must run
 * before encoding or decoding. Binary writes and reads the fields in one fixed order, and the int
 * id is guarded by a presence flag. XML writes one child per non-null field. attributeFromXml
 * dispatches each child by name and rejects unknown names.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.BooleanStatus;
import selveria.cfmu.cua.domain.env.process.Job;
import selveria.cfmu.cua.domain.env.process.JobStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.BooleanStatusMarshaller;

/**
 * Marshaller class for Job.
 */
public class JobMarshaller extends ClassMarshaller {

		
		/**
		 * Shared singleton; every attribute marshaller field is null until initialise runs.
		 */
		public static final JobMarshaller instance = new JobMarshaller(Job.class,false,false);
		
		public AttributeMarshaller<Attributes> _description;
		
		public AttributeMarshaller<Attributes> _status;
		
		public AttributeMarshaller<Attributes> _lastUpdateTime;
		
		public AttributeMarshaller<Attributes> _summaryStatus;
		
		public AttributeMarshaller<Attributes> _jobId;
		
		public AttributeMarshaller<Attributes> _creationStatus;
		
		/**
		 * Constant names are used as XML node names both when writing and when reading, so
		 * renaming one breaks existing XML.
		 */
		public static enum Attributes {
				description,
				status,
				lastUpdateTime,
				summaryStatus,
				jobId,
				creationStatus
		}

    protected  JobMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
			super(type,isAbstract,isFinal);
    }
		
	 	@Override
			public void initialise() {
			super.initialise();
				
				_description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);	
				
				_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<JobStatus>(JobStatusMarshaller.instance));	
				
				// The date and boolean-status fields take their type marshaller from the
				// singletons of their own class marshallers.
				_lastUpdateTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());	
				
				_summaryStatus = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);	
				
				// _jobId is used by the binary path only; both XML methods use IntTypeMarshaller
				// directly.
				_jobId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);	
				
				_creationStatus = new AttributeMarshaller<Attributes>(BooleanStatusMarshaller.instance.getTypeMarshaller());	
        }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    
		// Class.cast throws ClassCastException for a non-Job; a null o passes the cast and fails
		// at the first getter.
		Job value = Job.class.cast(o);
				
    		// encode Job:description
		_description.marshall(value.getDescription(),stream,context);
			
    		// encode Job:status
		_status.marshall(value.getStatus(),stream,context);
			
    		// encode Job:lastUpdateTime
		_lastUpdateTime.marshall(value.getLastUpdateTime(),stream,context);
			
    		// encode Job:summaryStatus
		_summaryStatus.marshall(value.getSummaryStatus(),stream,context);
			
		// The int id has no null form, so a boolean presence flag goes first and the int follows
		// only when the flag is true. For example, a job with no id writes just false, and one
		// with id 42 writes true then 42.
		boolean jobIdNotNull = !value.isJobIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(jobIdNotNull,stream,context);
		if (jobIdNotNull) {
    		// encode Job:jobId
		_jobId.marshall(value.getJobId(),stream,context);
			}
		
    		// encode Job:creationStatus
		_creationStatus.marshall(value.getCreationStatus(),stream,context);
			
    }

		@Override
		public Job unmarshall(BinaryUnmarshaller<?> bu, UnmarshallingContext context) {
				// Delegates to the protected overload, which fills an existing Job in place.
				Job result = new Job();
				unmarshall(result,bu,context);
				return result;
		}

    /**
     * Reads must follow marshall's order exactly: description, status, lastUpdateTime,
     * summaryStatus, the jobId flag with its optional int, then creationStatus. A change on one
     * side only shifts every later field.
     */
    protected void unmarshall(Job result, BinaryUnmarshaller<?> bu, UnmarshallingContext context) {
		
    	
		// decode Job:description
		result.setDescription((String)_description.unmarshall(bu,context));
			
		// decode Job:status
		result.setStatus((JobStatus)_status.unmarshall(bu,context));
			
		// decode Job:lastUpdateTime
		result.setLastUpdateTime((DateTime)_lastUpdateTime.unmarshall(bu,context));
			
		// decode Job:summaryStatus
		result.setSummaryStatus((String)_summaryStatus.unmarshall(bu,context));
			
		// decode Job:jobId
		boolean jobIdNotNull = (boolean)BooleanTypeMarshaller.instance.unmarshallPrimitive(bu,context);
		// When the flag is false, no int is read and setJobId is not called, so the id keeps
		// whatever state new Job() gives it.
		if (jobIdNotNull) {
			result.setJobId(_jobId.unmarshallInt(bu,context));
		}
			
		// decode Job:creationStatus
		result.setCreationStatus((BooleanStatus)_creationStatus.unmarshall(bu,context));
			
		}
    
    public void  toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    
		Job value = Job.class.cast(o);
				
    		// encode Job:description
		if (value.getDescription()!=null) {
			// Each nullable field becomes a child node only when non-null; an omitted node is
			// simply left unset by fromXml.
			stream.startNode(Attributes.description.name());
			_description.toXml(value.getDescription(),stream,context);
			stream.endNode();
		}
    
    		// encode Job:status
		if (value.getStatus()!=null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(),stream,context);
			stream.endNode();
		}
    
    		// encode Job:lastUpdateTime
		if (value.getLastUpdateTime()!=null) {
			stream.startNode(Attributes.lastUpdateTime.name());
			_lastUpdateTime.toXml(value.getLastUpdateTime(),stream,context);
			stream.endNode();
		}
    
    		// encode Job:summaryStatus
		if (value.getSummaryStatus()!=null) {
			stream.startNode(Attributes.summaryStatus.name());
			_summaryStatus.toXml(value.getSummaryStatus(),stream,context);
			stream.endNode();
		}
    
		// Uses the same isJobIdNull test as the binary flag, so an absent id produces no jobId
		// node.
		if (!value.isJobIdNull()) {
    		// encode Job:jobId
			stream.startNode(Attributes.jobId.name());
			IntTypeMarshaller.instance.toXml(value.getJobId(),false,stream,context);
			stream.endNode();
		}
		
    		// encode Job:creationStatus
		if (value.getCreationStatus()!=null) {
			stream.startNode(Attributes.creationStatus.name());
			_creationStatus.toXml(value.getCreationStatus(),stream,context);
			stream.endNode();
		}
    
    }

		@Override
		public Job fromXml(XmlUnmarshaller from, XmlUnmarshallingContext context) {
				
        Job result = new Job();
				
        // decode attributes
        while (from.hasMoreChildren()) {
            // Each child is entered, decoded, then left, so child order does not matter and a
            // repeated node overwrites the earlier value.
            from.moveDown();

            attributeFromXml(result,from,context);

            from.moveUp();
        }
        
				return result;
		}

protected boolean attributeFromXml(Job result, XmlUnmarshaller from, XmlUnmarshallingContext context) {
        
        // by default don't recognise the node
        boolean resolved = false;

        Attributes attribute = null;
        try {
            // switch on the Attributes enum which allows fast hashed look-up
            // on the node name
            attribute = Attributes.valueOf(from.getNodeName());
            switch (attribute) {
            
						case description:
						
	                		result.setDescription((String)_description.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case status:
						
	                		result.setStatus((JobStatus)_status.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case lastUpdateTime:
						
	                		result.setLastUpdateTime((DateTime)_lastUpdateTime.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case summaryStatus:
						
	                		result.setSummaryStatus((String)_summaryStatus.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case jobId:
						
	                		// Mirrors toXml by decoding the id through IntTypeMarshaller rather
	                		// than _jobId, passing the result straight to setJobId.
	                		result.setJobId(IntTypeMarshaller.instance.fromXmlPrimitive(false,from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
						case creationStatus:
						
	                		result.setCreationStatus((BooleanStatus)_creationStatus.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
            default: break;// no-op
            }
            
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from decoding its
            // value, so it is rethrown unchanged; null means valueOf rejected the name.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        // reject nodes that are not attributes of this class
        if(!resolved) {
					// Any unknown child node aborts the whole decode, so this method only returns
					// when resolved is true.
					throw new IllegalArgumentException("No attribute " + from.getNodeName() + " in class Job");
        }
				return resolved;
}


}
